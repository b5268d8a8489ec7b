/*
 * Binds a ConcealPreviewViewModel to the player layout and tracks what must be redrawn in one bit
 * mask. Each of the eleven LiveData getters owns a slot n and dirty bit 1<<n (0x1 to 0x400); 0x800
 * marks a new view model and 0x1000 a full invalidate. Observed changes arrive through
 * onFieldChange, which routes slot n to an onChange method that sets bit n; setViewModel and
 * invalidateAll set the high bits. executeBindings then snapshots the mask, reads each dirty
 * value, re-registers its observer and pushes it to the views through BindingAdapter, while clicks
 * come back through handleClick to the view model.
 */
package app.databinding2;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.parse.ConcealPreviewViewModel;
import app.main.core.databinding.listener.ClickListener;

import com.cleveroad.audiovisualization.GLAudioVisualizationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.binding.adapter.BindingAdapter;

public class PlayerBindingImpl extends PlayerBinding implements ClickListener.ClickHandler {

	/**
	 * Views that have ids but no expressions, mapped to their indexes 16 and 17 in the array that
	 * mapBindings fills.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ir.selviren.conceal.R.id.visualizer_view, 16);
		sViewsWithIds.put(ir.selviren.conceal.R.id.txt_input_image_title, 17);
	}

	/**
	 * Views reached only by position in the bindings array; PlayerBinding has no field for them.
	 */
	public final ProgressBar mboundView12;
	public final TextView mboundView14;
	public final ProgressBar mboundView4;
	public final View mboundView5;
	public final ProgressBar mboundView8;
	/**
	 * Built once in the constructor and attached only on a full invalidate (bit 0x1000).
	 */
	public final View.OnClickListener playClickListener;
	public final View.OnClickListener skipBackListener;
	public final View.OnClickListener stopClickListener;
	public final View.OnClickListener skipForwardListener;
	public final View.OnClickListener togglePlayListener;
	/**
	 * Starts as all ones so the binding counts as pending until the constructor's invalidateAll
	 * replaces it with 0x1000.
	 */
	public long mDirtyFlags = -1;

	/**
	 * mapBindings walks the inflated tree and returns an 18-entry array, indexes 0 to 17, of the
	 * views this binding needs.
	 */
	public PlayerBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
		this(component, root,
			ViewDataBinding.mapBindings(component, root, 18, null, sViewsWithIds));
	}

	private PlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// Array indexes follow the layout: 0 is the root ConstraintLayout, and 16 and 17 come from
		// sViewsWithIds. 11 is the number of LiveData slots, 0 to 10, that executeBindings
		// registers.
		super(bindingComponent, root, 11, (TextView) bindings[9],
			(ProgressBar) bindings[10], (FloatingActionButton) bindings[15],
			(ImageView) bindings[3], (TextView) bindings[1],
			(ImageView) bindings[2], (ImageView) bindings[11],
			(ConstraintLayout) bindings[0], (TextView) bindings[13],
			(TextView) bindings[17], (GLAudioVisualizationView) bindings[16],
			(ImageView) bindings[6], (TextView) bindings[7]
		);
		// Clearing each view's tag removes the marker mapBindings used to find it, leaving the tag
		// free for other code.
		this.textPlay.setTag(null);
		this.progressBar.setTag(null);
		this.fabPlay.setTag(null);
		this.imageCover.setTag(null);
		this.textArtist.setTag(null);
		this.imageAction1.setTag(null);
		this.mboundView12 = (ProgressBar) bindings[12];
		this.mboundView12.setTag(null);
		this.mboundView14 = (TextView) bindings[14];
		this.mboundView14.setTag(null);
		this.mboundView4 = (ProgressBar) bindings[4];
		this.mboundView4.setTag(null);
		this.mboundView5 = (View) bindings[5];
		this.mboundView5.setTag(null);
		this.mboundView8 = (ProgressBar) bindings[8];
		this.mboundView8.setTag(null);
		this.imageAction2.setTag(null);
		this.layoutRoot.setTag(null);
		this.textTime.setTag(null);
		this.imageVisualizer.setTag(null);
		this.textSubtitle.setTag(null);
		// Lets DataBindingUtil.getBinding find this binding from the root view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// listeners
		this.playClickListener = new ClickListener(this, 4);
		this.skipBackListener = new ClickListener(this, 2);
		this.stopClickListener = new ClickListener(this, 5);
		this.skipForwardListener = new ClickListener(this, 3);
		this.togglePlayListener = new ClickListener(this, 1);
		// Schedules the first bind; without it no view would receive data or listeners.
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		// Take and clear the mask under the lock, so a change that arrives during binding sets
		// fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Read once so every block uses the same model even if setViewModel runs meanwhile; a null
		// model leaves every value null and unregisters every slot.
		ConcealPreviewViewModel viewModel = mViewModel;
		boolean PlayerViewVisibility = false;
		Integer VisualizerViewColor = null;
		Integer PlayerViewDrawable = null;
		Boolean ProgressBarVisibility = null;
		Bitmap CoverBitmap = null;
		Boolean BufferingViewVisibility = null;
		String TextTitleText = null;
		String DurationViewText = null;
		Boolean LoadingViewVisibility = null;
		Boolean RepeatViewVisibility = null;
		Boolean TextPlayVisibility = null;

		// 0x1fff is the union of all bits, so all value reads are skipped when nothing is dirty.
		if ((dirtyFlags & 0x1fffL) != 0) {

			// Each mask is the slot's bit plus 0x800 and 0x1000, so a slot is reread when its own
			// LiveData changes, when the model is replaced, or on invalidateAll; for slot 0,
			// 0x1801 is 0x1000 | 0x800 | 0x1.
			if ((dirtyFlags & 0x1801L) != 0) {
				LiveData<Boolean> viewModelArtistHidden = viewModel != null ? viewModel.getArtistHidden() : null;

				// Re-registering with the current LiveData moves the observer from a replaced
				// model's data to the new one; passing null drops it.
				updateLiveDataRegistration(0, viewModelArtistHidden);

				// safeUnbox turns a null value into false, so a missing model or value gives true
				// here, while a stored true gives false.
				PlayerViewVisibility = !ViewDataBinding.safeUnbox(viewModelArtistHidden != null ? viewModelArtistHidden.getValue() : null);
			}

			if ((dirtyFlags & 0x1802L) != 0) {
				LiveData<Integer> viewModelActionBackground = viewModel != null ? viewModel.getActionBackground() : null;

				updateLiveDataRegistration(1, viewModelActionBackground);

				// A null LiveData or value leaves the local null, and the adapter method receives
				// it as is.
				if (viewModelActionBackground != null) {
					PlayerViewDrawable = viewModelActionBackground.getValue();
				}
			}

			if ((dirtyFlags & 0x1804L) != 0) {
				LiveData<Boolean> viewModelTimeLoading = viewModel != null ? viewModel.getTimeLoading() : null;

				updateLiveDataRegistration(2, viewModelTimeLoading);

				if (viewModelTimeLoading != null) {
					ProgressBarVisibility = viewModelTimeLoading.getValue();
				}
			}

			if ((dirtyFlags & 0x1808L) != 0) {
				LiveData<Bitmap> viewModelCoverBitmap = viewModel != null ? viewModel.getCoverBitmap() : null;

				updateLiveDataRegistration(3, viewModelCoverBitmap);

				if (viewModelCoverBitmap != null) {
					CoverBitmap = viewModelCoverBitmap.getValue();
				}
			}

			if ((dirtyFlags & 0x1810L) != 0) {
				LiveData<Boolean> viewModelSecondaryLoading = viewModel != null ? viewModel.getSecondaryLoading() : null;

				updateLiveDataRegistration(4, viewModelSecondaryLoading);

				if (viewModelSecondaryLoading != null) {
					BufferingViewVisibility = viewModelSecondaryLoading.getValue();
				}
			}

			if ((dirtyFlags & 0x1820L) != 0) {
				LiveData<String> viewModelSubtitleText = viewModel != null ? viewModel.getSubtitleText() : null;

				updateLiveDataRegistration(5, viewModelSubtitleText);

				if (viewModelSubtitleText != null) {
					TextTitleText = viewModelSubtitleText.getValue();
				}
			}

			if ((dirtyFlags & 0x1840L) != 0) {
				LiveData viewModelCount = viewModel != null ? viewModel.getCount() : null;

				updateLiveDataRegistration(6, viewModelCount);

				// String.valueOf on a null Integer gives "null", so with no model or value the
				// text reads null; a count of 42 gives "42".
				DurationViewText = ("") + (java.lang.String.valueOf(viewModelCount != null ? (Integer) viewModelCount.getValue() : null));
			}

			if ((dirtyFlags & 0x1880L) != 0) {
				LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;

				updateLiveDataRegistration(7, viewModelLoading);

				if (viewModelLoading != null) {
					LoadingViewVisibility = viewModelLoading.getValue();
				}
			}

			if ((dirtyFlags & 0x1900L) != 0) {
				LiveData<Boolean> viewModelSecondActionVisible = viewModel != null ? viewModel.getSecondActionVisible() : null;

				updateLiveDataRegistration(8, viewModelSecondActionVisible);

				if (viewModelSecondActionVisible != null) {
					RepeatViewVisibility = viewModelSecondActionVisible.getValue();
				}
			}

			if ((dirtyFlags & 0x1a00L) != 0) {
				LiveData<Boolean> viewModelPlayVisible = viewModel != null ? viewModel.getPlayVisible() : null;

				updateLiveDataRegistration(9, viewModelPlayVisible);

				if (viewModelPlayVisible != null) {
					TextPlayVisibility = viewModelPlayVisible.getValue();
				}
			}

			if ((dirtyFlags & 0x1c00L) != 0) {
				LiveData<Integer> viewModelVisualizerImage = viewModel != null ? viewModel.getVisualizerImage() : null;

				updateLiveDataRegistration(10, viewModelVisualizerImage);

				if (viewModelVisualizerImage != null) {
					VisualizerViewColor = viewModelVisualizerImage.getValue();
				}
			}
		}

		// Listeners and the tint depend on no data, so they are set only on a full invalidate.
		if ((dirtyFlags & 0x1000L) != 0) {
			this.textPlay.setOnClickListener(playClickListener);
			this.fabPlay.setOnClickListener(stopClickListener);
			this.mboundView5.setOnClickListener(togglePlayListener);
			this.imageVisualizer.setOnClickListener(skipBackListener);
			this.textSubtitle.setOnClickListener(skipForwardListener);
			// Context.getColor exists from API 23; older devices use the Resources call.
			if (ViewDataBinding.getBuildSdkInt() >= 8) {
				this.fabPlay.setColorFilter(Build.VERSION.SDK_INT >= 23
					? this.fabPlay.getContext().getColor(ir.selviren.conceal.R.color.maroon)
					: this.fabPlay.getResources().getColor(ir.selviren.conceal.R.color.maroon));
			}
		}
		// Each view update uses the same mask as the read that produced its value, so a view is
		// touched only when its source was reread.
		if ((dirtyFlags & 0x1a00L) != 0) {
			BindingAdapter.bindVisibility(this.textPlay, TextPlayVisibility);
		}
		if ((dirtyFlags & 0x1880L) != 0) {
			BindingAdapter.bindVisibility(this.progressBar, LoadingViewVisibility);
			BindingAdapter.bindVisibility(this.mboundView4, LoadingViewVisibility);
		}
		if ((dirtyFlags & 0x1808L) != 0) {
			BindingAdapter.bindBitmap(this.imageCover, CoverBitmap);
		}
		if ((dirtyFlags & 0x1801L) != 0) {
			BindingAdapter.bindHidden(this.textArtist, Boolean.valueOf(PlayerViewVisibility));
			BindingAdapter.bindHidden(this.imageAction1, Boolean.valueOf(PlayerViewVisibility));
		}
		if ((dirtyFlags & 0x1802L) != 0) {
			// imageAction1 is bound by two slots: its hidden state from slot 0 above and its
			// background from slot 1 here.
			BindingAdapter.bindBackground((View) this.imageAction1, PlayerViewDrawable);
		}
		if ((dirtyFlags & 0x1810L) != 0) {
			BindingAdapter.bindVisibility(this.mboundView12, BufferingViewVisibility);
		}
		if ((dirtyFlags & 0x1840L) != 0) {
			BindingAdapter.bindText(this.mboundView14, DurationViewText);
		}
		if ((dirtyFlags & 0x1804L) != 0) {
			BindingAdapter.bindVisibility(this.mboundView8, ProgressBarVisibility);
			BindingAdapter.bindVisibility(this.textTime, ProgressBarVisibility);
		}
		if ((dirtyFlags & 0x1900L) != 0) {
			BindingAdapter.bindVisibility(this.imageAction2, RepeatViewVisibility);
		}
		if ((dirtyFlags & 0x1c00L) != 0) {
			BindingAdapter.bindImageResource(this.imageVisualizer, VisualizerViewColor);
		}
		if ((dirtyFlags & 0x1820L) != 0) {
			BindingAdapter.bindText(this.textSubtitle, TextTitleText);
		}
	}

	@Override
	public final void handleClick(int _CID, View ClickView) {
		// Reads the model once, and every case does nothing while it is null. By the listeners set
		// in executeBindings, textPlay reaches onPlayClick, fabPlay onStopClick, mboundView5
		// onTogglePlayClick, and imageVisualizer and textSubtitle onSkipClick.
		ConcealPreviewViewModel viewModel = mViewModel;

		switch (_CID) {

			case 1:
				boolean viewModelNotNull = false;

				viewModelNotNull = (viewModel) != (null);
				if (viewModelNotNull) {

					viewModel.onTogglePlayClick();
				}
				break;
			case 2:
				boolean viewModelNotNull1 = false;

				viewModelNotNull1 = (viewModel) != (null);
				if (viewModelNotNull1) {

					viewModel.onSkipClick();
				}
				break;
			case 3:
				boolean viewModelNotNull2 = false;

				viewModelNotNull2 = (viewModel) != (null);
				if (viewModelNotNull2) {

					viewModel.onSkipClick();
				}
				break;
			case 4:
				boolean viewModelNotNull3 = false;

				viewModelNotNull3 = (viewModel) != (null);
				if (viewModelNotNull3) {

					viewModel.onPlayClick();
				}
				break;
			case 5:
				boolean viewModelNotNull4 = false;

				viewModelNotNull4 = (viewModel) != (null);
				if (viewModelNotNull4) {

					viewModel.onStopClick();
				}
				break;
		}
	}

	@Override
	public void setViewModel(ConcealPreviewViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// 0x800 is in every slot's mask, so the next pass rereads and re-registers all eleven
			// LiveData against the new model.
			mDirtyFlags |= 0x800L;
		}
		// 2 is the variable id that setVariable accepts for the model.
		notifyPropertyChanged(2);
		// Schedules executeBindings rather than running it here.
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only id 2 is known; any other id returns false and changes nothing.
		boolean variableSet = true;
		if (2 == variableId) {
			setViewModel((ConcealPreviewViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Returns true only when fieldId is 0, the id a LiveData change arrives with, so the base
	 * class requests a rebind; unknown slots return false.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object,
									int fieldId) {
		// Each slot number is the index passed when that live data was registered in executeBindings(); the
		// cases must keep the same numbers.
		switch (localFieldId) {
			case 0: {
				LiveData data = (LiveData) object;
				return onChangeLoading(fieldId);
			}
			case 1: {
				LiveData data = (LiveData) object;
				return onChangeProgress(fieldId);
			}
			case 2: {
				LiveData data = (LiveData) object;
				return onChangePlaying(fieldId);
			}
			case 3: {
				LiveData data = (LiveData) object;
				return onChangeCover(fieldId);
			}
			case 4: {
				LiveData data = (LiveData) object;
				return onChangeBuffering(fieldId);
			}
			case 5: {
				LiveData data = (LiveData) object;
				return onChangeTitle(fieldId);
			}
			case 6: {
				LiveData data = (LiveData) object;
				return onChangeTime(fieldId);
			}
			case 7: {
				LiveData data = (LiveData) object;
				return onChangePreparing(fieldId);
			}
			case 8: {
				LiveData data = (LiveData) object;
				return onChangeRepeat(fieldId);
			}
			case 9: {
				LiveData data = (LiveData) object;
				return onChangeShuffle(fieldId);
			}
			case 10: {
				LiveData data = (LiveData) object;
				return onChangeDuration(fieldId);
			}
		}
		return false;
	}

	@Override
	public boolean hasPendingBindings() {
		// Any set bit, including the initial all-ones value, counts as pending.
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Each onChange method sets bit 1<<n for its slot n as routed by onFieldChange; this one
	 * handles slot 10 with 0x400.
	 */
	public final boolean onChangeDuration(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x400L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 6, bit 0x40: the count shown as text.
	 */
	public final boolean onChangeTime(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	public void invalidateAll() {
		synchronized (this) {
			// Assigned rather than ORed, because 0x1000 is part of every mask and already forces
			// every value to be reread and every view updated.
			mDirtyFlags = 0x1000L;
		}
		requestRebind();
	}

	public final boolean onChangeCover(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeProgress(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeRepeat(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeLoading(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePreparing(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeShuffle(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x200L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeBuffering(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangePlaying(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeTitle(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
}
