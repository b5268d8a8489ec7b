/*
 * Abstract base for one recording row. It holds the path and id TextViews and the Recording being
 * shown, and the subclass sets recording and rebinds the texts.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ir.selviren.conceal.data.Recording;

public abstract class RecordingItemBinding extends ViewDataBinding {
    public final TextView pathText;
    public final TextView idText;
    public Recording recording;

    public RecordingItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView deleteButton, TextView pathText, TextView idText, ImageView playButton, ImageView stopButton, ConstraintLayout subParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pathText = pathText;
        this.idText = idText;
    }
}
