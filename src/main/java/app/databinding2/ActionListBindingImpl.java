/*
 * Binds a ListViewModel to the list layout: the view model's items LiveData feeds the RecyclerView
 * through BindingAdapter.bindItems, and clicks on the three buttons are routed back to the view
 * model. Changes are kept as bits in dirtyFlags: 1 for a new items value, 2 for a replaced view
 * model and 4 for a full invalidation. setViewModel and invalidateAll set their bit and request a
 * rebind, and onChangeViewModel sets bit 1 and returns true to report the change. executeBindings
 * then takes and clears the bits and does only the work they call for.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import common.binding.adapter.BindingAdapter;

import java.util.List;

import app.main.core.databinding.listener.ClickListener;
import app.sample.list.ListViewModel;

public class ActionListBindingImpl extends ActionListBinding implements ClickListener.ClickHandler {

    /**
     * Null, so no extra view ids are mapped to binding slots for this layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener firstButtonListener;
    public final View.OnClickListener secondButtonListener;
    public final View.OnClickListener thirdButtonListener;
    /**
     * Starts as -1 with all bits set, but the constructor replaces it with 4 through invalidateAll
     * before any binding pass.
     */
    public long dirtyFlags = -1;

    public ActionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, read by the private constructor as 0 root layout, 1 RecyclerView, 2 third
        // button, 3 first button and 4 second button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor
    private ActionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (Button) bindings[3],
                (Button) bindings[4],
                (Button) bindings[2],
                (RecyclerView) bindings[1]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // handleClick switches on the id each listener carries: 2 for the first button, 3 for the
        // second and 1 for the third.
        firstButtonListener = new ClickListener(this, 2);
        secondButtonListener = new ClickListener(this, 3);
        thirdButtonListener = new ClickListener(this, 1);
        // Sets flag 4 so the first executeBindings both attaches the listeners and binds the list.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change flagged on another thread
        // while this pass runs stays set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListViewModel viewModel = this.viewModel;
        LiveData listLiveData = null;
        List list = null;
        // Any of the three bits means the list may differ. The slot 0 registration follows the
        // current items LiveData, which is null when there is no view model, and slot 0 is the
        // localFieldId that onFieldChange later receives.
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                listLiveData = viewModel.getItems();
            }
            updateLiveDataRegistration(0, listLiveData);
            if (listLiveData != null) {
                list = (List) listLiveData.getValue();
            }
        }
        // Only a full invalidation reattaches the listeners. They read viewModel at click time, so
        // a replaced view model (flag 2) needs no new listener.
        if ((dirtyFlags & 4) != 0) {
            this.firstButton.setOnClickListener(this.firstButtonListener);
            this.secondButton.setOnClickListener(this.secondButtonListener);
            this.thirdButton.setOnClickListener(this.thirdButtonListener);
        }
        if ((dirtyFlags & 7) != 0) {
            // list stays null when the view model or its LiveData is null, and it is passed on as
            // null.
            BindingAdapter.bindItems(this.recyclerView, list);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        switch (sourceId) {
            case 1: {
                ListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onThirdButtonClick();
                }
                break;
            }
            case 2: {
                ListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onFirstButtonClick();
                }
                break;
            }
            case 3: {
                ListViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSecondButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(ListViewModel viewModel) {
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
            setViewModel((ListViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                MutableLiveData itemsLiveData = (MutableLiveData) object;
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
     * Only field id 0, the LiveData value itself, counts. It sets flag 1 and returns true, while
     * other field ids return false and leave the flags alone.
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
     * Assigns 4 rather than or-ing it in, which drops any pending 1 or 2 bits. Nothing is lost,
     * because both masks checked in executeBindings (7 and 4) include 4.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }
}
