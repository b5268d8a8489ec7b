/*
 * Abstract base for a list item that shows one image. It keeps references to the thumbnail, its
 * container, the share icon and the share text, plus the current ImageViewModel, and leaves
 * setViewModel to the subclass, which flags the change and requests a rebind.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.image.model.ImageViewModel;

public abstract class ImageItemBinding extends ViewDataBinding {
    public final ImageView thumbnailView;
    public final ConstraintLayout container;
    public final ImageView shareButton;
    public final TextView shareText;

    public ImageViewModel viewModel;

    public ImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView thumbnailView, ConstraintLayout container, ImageView shareButton, TextView sharingHint, TextView shareText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailView = thumbnailView;
        this.container = container;
        this.shareButton = shareButton;
        this.shareText = shareText;
    }

    public abstract void setViewModel(ImageViewModel viewModel);
}
