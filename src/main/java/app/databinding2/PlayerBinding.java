/*
 * Abstract data-binding class for a player layout: it holds references to the layout's views and
 * one view-model variable, and leaves the binding logic to a subclass. The constructor passes the
 * binding component, root view and count of observed fields to ViewDataBinding, then stores the
 * views it keeps. A subclass such as PlayerBindingImpl supplies setViewModel and reads mViewModel
 * when it binds.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.parse.ConcealPreviewViewModel;

import com.cleveroad.audiovisualization.GLAudioVisualizationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class PlayerBinding extends ViewDataBinding {

    public final TextView textPlay;

    public final ProgressBar progressBar;

    public final FloatingActionButton fabPlay;

    public final ImageView imageCover;

    public final TextView textArtist;

    public final ImageView imageAction1;

    public final ImageView imageAction2;

    public final ConstraintLayout layoutRoot;

    public final TextView textTime;

    public final ImageView imageVisualizer;

    public final TextView textSubtitle;

    /**
     * Current view model, starting null; PlayerBindingImpl treats null as no data rather than
     * failing.
     */
    public ConcealPreviewViewModel mViewModel;

    public PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textPlay, ProgressBar progressBar, FloatingActionButton fabPlay,
            ImageView imageCover, TextView textArtist, ImageView imageAction1,
            ImageView imageAction2, ConstraintLayout layoutRoot, TextView textTime,
            TextView textTitle, GLAudioVisualizationView glVisualizer, ImageView imageVisualizer,
            TextView textSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textPlay = textPlay;
        this.progressBar = progressBar;
        this.fabPlay = fabPlay;
        this.imageCover = imageCover;
        this.textArtist = textArtist;
        this.imageAction1 = imageAction1;
        this.imageAction2 = imageAction2;
        this.layoutRoot = layoutRoot;
        this.textTime = textTime;
        this.imageVisualizer = imageVisualizer;
        this.textSubtitle = textSubtitle;
    }

    /**
     * PlayerBindingImpl stores the model here and schedules a rebind of every observed value.
     */
    public abstract void setViewModel(ConcealPreviewViewModel viewModel);
}
