/*
 * Shows a Recording's id, image path and date in three TextViews through BindingAdapter.bindText.
 * Nothing is observed, so the texts change only when setRecording stores a recording (flag 1) or
 * invalidateAll runs (flag 2). Both of these request a rebind, and executeBindings clears the
 * flags and rewrites all three texts together.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.binding.adapter.BindingAdapter;

import ir.selviren.conceal.R;
import ir.selviren.conceal.data.Recording;

public class RecordingItemBindingImpl extends RecordingItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These views are found by id: slot 4 is the inner layout, 5 play, 6 stop and 7 delete.
        sViewsWithIds.put(R.id.sub_parent, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.stop, 6);
        sViewsWithIds.put(R.id.delete, 7);
    }

    public final ConstraintLayout rootLayout;
    public final TextView dateText;
    public long dirtyFlags = -1;

    public RecordingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 root layout, 1 id text, 2 path text, 3 date text, and the four id-mapped
        // views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the super constructor
    private RecordingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing is registered for observation, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[7],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ConstraintLayout) bindings[4]);
        pathText.setTag(null);
        idText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        dateText = (TextView) bindings[3];
        dateText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Recording recording = this.recording;
        long id = 0;
        String persianDate = null;
        String shownImagePath = null;
        String idValue = null;
        // Mask 3 covers both the recording bit and the invalidation bit. With a null recording, id
        // stays 0, so the id text becomes "0" while path and date are passed as null. A recording
        // with id 42 gives "42".
        if ((dirtyFlags & 3) != 0) {
            if (recording != null) {
                persianDate = recording.getPersianDate();
                shownImagePath = recording.getShownImagePath();
                id = recording.getId();
            }
            idValue = String.valueOf(id);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapter.bindText(this.pathText, shownImagePath);
            BindingAdapter.bindText(this.idText, idValue);
            BindingAdapter.bindText(this.dateText, persianDate);
        }
    }

    /**
     * Marks the recording as changed and then asks for a rebind; variable id 1 matches what the
     * dispatcher in setVariable checks.
     */
    public void setRecording(Recording recording) {
        this.recording = recording;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 1 is the variable id of the recording
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (1 == variableId) {
            setRecording((Recording) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The value 2 passes the mask 3 check in executeBindings, so all three texts are rewritten
     * from the current recording.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
