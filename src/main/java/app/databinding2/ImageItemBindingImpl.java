/*
 * Binds an ImageViewModel to one image item: the view model's bitmap LiveData is shown in the
 * thumbnail through BindingAdapter.bindBitmap, and a tap on either the share icon or the share
 * text calls shareImage. dirtyFlags uses bit 1 for a new bitmap value, bit 2 for a replaced view
 * model and bit 4 for a full invalidation. setViewModel, onChangeViewModel and invalidateAll set
 * these bits, and executeBindings consumes them in one pass.
 */
package app.databinding2;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import common.binding.adapter.BindingAdapter;

import ir.selviren.conceal.R;

import app.main.core.databinding.listener.ClickListener;
import app.image.model.ImageViewModel;

public class ImageItemBindingImpl extends ImageItemBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The sharing hint view is mapped by its id into slot 4, which the private constructor
        // passes as the hint TextView.
        sViewsWithIds.put(R.id.sharing_hint, 4);
    }

    public final View.OnClickListener shareTextListener;
    public final View.OnClickListener shareButtonListener;
    public long dirtyFlags = -1;

    public ImageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 container, 1 thumbnail, 2 share text, 3 share button and 4 sharing hint.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor
    private ImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2]);
        thumbnailView.setTag(null);
        container.setTag(null);
        shareButton.setTag(null);
        shareText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 is the share text and id 2 is the share button, and handleClick treats both the
        // same way.
        shareTextListener = new ClickListener(this, 1);
        shareButtonListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change flagged during this pass is
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageViewModel viewModel = this.viewModel;
        LiveData<Bitmap> liveData = null;
        Bitmap bitmap = null;
        // The bitmap is re-read whenever any bit is set. With no view model, the slot 0
        // registration gets null and bitmap stays null, and that null is still passed to
        // bindBitmap.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                liveData = viewModel.getBitmap();
            }
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                bitmap = liveData.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapter.bindBitmap(this.thumbnailView, bitmap);
        }
        // Listeners are attached only on a full invalidation, because they look up viewModel at
        // click time.
        if ((dirtyFlags & 4) != 0) {
            this.shareButton.setOnClickListener(this.shareButtonListener);
            this.shareText.setOnClickListener(this.shareTextListener);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                ImageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.shareImage();
                }
                break;
            }
            case 2: {
                ImageViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.shareImage();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(ImageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        // 2 is the variable id of the view model
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ImageViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                LiveData bitmapLiveData = (LiveData) object;
                return onChangeViewModel(fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Field id 0 marks a new bitmap value with flag 1 and returns true so the binding is
     * refreshed. Any other field id returns false.
     */
    public final boolean onChangeViewModel(int index) {
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: with flags 3 pending, this sets exactly 4, which still passes both the 7 and the 4
     * masks, so no step in executeBindings is skipped.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }
}
