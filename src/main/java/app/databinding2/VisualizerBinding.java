/*
 * Abstract data-binding class for a visualizer screen layout: it keeps references to the layout's
 * image, text, progress, RecyclerView and VisualizerView views, plus one ConcealViewModel
 * variable. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and stores the views it keeps. A subclass implements setViewModel and does the
 * actual binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.conceal.work.ConcealViewModel;

import com.cleveroad.audiovisualization.GLAudioVisualizationView;

import ir.selviren.conceal.util.cv.VisualizerView;

public abstract class VisualizerBinding extends ViewDataBinding {

    public final ImageView imageCover;

    public final TextView textTitle;

    public final ProgressBar progressBar;

    public final ImageView imagePlay;

    public final TextView textTime;

    public final ImageView imageNext;

    public final ImageView imagePrevious;

    public final TextView textElapsed;

    public final ImageView imageRepeat;

    public final TextView textArtist;

    public final ImageView imageShuffle;

    public final VisualizerView visualizerView;

    public final RecyclerView recyclerView;

    public final TextView textTrack;

    public final ImageView imageLike;

    public final TextView textError;

    /**
     * Bound model, public and starting null; the subclass reads it when it binds.
     */
    public ConcealViewModel viewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, so it must cover every
     * slot index the subclass registers.
     */
    public VisualizerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageCover, TextView textTitle, ProgressBar progressBar,
            ImageView imagePlay, TextView textTime, ImageView imageNext, ImageView imagePrevious,
            TextView textElapsed, ImageView imageRepeat, TextView textArtist,
            ImageView imageShuffle, VisualizerView visualizerView, RecyclerView recyclerView,
            TextView textTrack, TextView textDuration, TextView textConverted, TextView textSize,
            GLAudioVisualizationView glVisualizer, ImageView imageLike, TextView textError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageCover = imageCover;
        this.textTitle = textTitle;
        this.progressBar = progressBar;
        this.imagePlay = imagePlay;
        this.textTime = textTime;
        this.imageNext = imageNext;
        this.imagePrevious = imagePrevious;
        this.textElapsed = textElapsed;
        this.imageRepeat = imageRepeat;
        this.textArtist = textArtist;
        this.imageShuffle = imageShuffle;
        this.visualizerView = visualizerView;
        this.recyclerView = recyclerView;
        this.textTrack = textTrack;
        this.imageLike = imageLike;
        this.textError = textError;
    }

    /**
     * The typed entry point for giving this layout its ConcealViewModel.
     */
    public abstract void setViewModel(ConcealViewModel viewModel);
}
