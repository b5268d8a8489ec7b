/*
 * Runs the parse screen from events its view model sends. A choose-image event goes through a
 * permission check with CHOOSE_IMAGE_REQUEST, and the chooser's result returns in onActivityResult
 * to the view model. Play and stop events control the single MediaPlayer kept in mediaPlayer, and
 * each reports the new media state back to the view model. The visualizer view follows the
 * activity's pause, resume and destroy.
 */
package ir.selviren.conceal.ui.parse;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.cleveroad.audiovisualization.GLAudioVisualizationView;

import app.conceal.core.util.event.LiveDataObserver;
import app.databinding2.PlayerBinding;
import app.parse.ConcealPreviewViewModel;
import app.parse.ParseCompletionListener;
import app.parse.ParsePermissionsKt;
import app.ui.base.BaseActivity;

import i.b.a.q_2;

import ir.selviren.conceal.R;
import ir.selviren.conceal.data.MediaState;
import ir.selviren.conceal.data.enums.ChooserType;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The parse screen: choose a concealed image, reveal the audio hidden in it, save it and play it.
 */
public final class ParseActivity extends BaseActivity<ConcealPreviewViewModel, PlayerBinding> {
    /**
     * Request code of the image chooser; the permission requests use 3 and 4.
     */
    public static final int CHOOSE_IMAGE_REQUEST = 3000;

    /**
     * Set in the constructor by viewModelOf and read only through getViewModel.
     */
    public final Lazy viewModelLazy;
    public i.b.a.a visualizer;
    /**
     * The only player; null when nothing has played, after stopPlayback, or after onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public final int layoutId;

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void injectDependencies() {
        bindViewModel();
    }

    @Override
    public void initViews() {
        ParsePermissionsKt.initializeVisualizerEngineWithPermissionCheck(this);
    }

    @Override
    public void observeViewModel() {
        // LiveDataObserver takes a Kotlin Function1, so each callback returns Unit.INSTANCE.
        getViewModel().getChooseImageEvent().observe(this, new LiveDataObserver(new Function1() {
            public Object invoke(Object p1) {
                ParseActivity activity = ParseActivity.this;
                ParsePermissionsKt.chooseMediaWithPermissionCheck(activity,
                    ChooserType.Image,
                    activity.getString(R.string.select_image_title),
                    CHOOSE_IMAGE_REQUEST);
                return Unit.INSTANCE;
            }
        }));

        // The event's content is the saved wave's path, cast to String for play.
        getViewModel().getPlayEvent().observe(this, new LiveDataObserver(new Function1() {
            public Object invoke(Object p1) {
                ParseActivity.this.play((String) p1);
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getStopEvent().observe(this, new LiveDataObserver(new Function1() {
            public Object invoke(Object p1) {
                ParseActivity.this.stopPlayback();
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    public void onSetupComplete() {
    }

    /**
     * The chooser's result comes back to onActivityResult under requestCode.
     */
    public final void launchChooser(ChooserType type, String title, int requestCode) {
        startActivityForResult(createChooserIntent(type, title), requestCode);
    }

    public final void initVisualizer() {
        // Stays null when the layout has no view with this id, which is why every later use checks
        // for null.
        visualizer = (GLAudioVisualizationView) findViewById(R.id.visualizer_view);
        q_2 handler = new q_2(this, 0);
        i.b.a.a current = visualizer;
        if (current != null) {
            current.a(handler);
        }
    }

    /**
     * Plays the saved wave at path; any earlier player is stopped and released first.
     */
    public final void play(String path) {
        // Stopping first releases any earlier player, so only one player is alive at a time; it
        // also sets STOP before PLAY is set below.
        stopPlayback();
        mediaPlayer = MediaPlayer.create(this, Uri.parse(path));
        // MediaPlayer.create gives null when the player can't be built.
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            // The listener is attached before start so that the end of playback is always
            // reported.
            player.setOnCompletionListener(new ParseCompletionListener(this));
        }
        getViewModel().setMediaState(MediaState.PLAY);
        if (player != null) {
            player.start();
        }
    }

    /**
     * Safe when nothing plays; the state is set to STOP either way.
     */
    public final void stopPlayback() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            // The player is released after stop, and the field is cleared so a later stop or
            // onDestroy does not touch a released player.
            player.stop();
            player.release();
            mediaPlayer = null;
        }
        getViewModel().setMediaState(MediaState.STOP);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ParsePermissionsKt.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled chooser (RESULT_CANCELED) leaves the screen as it is.
        if (requestCode == CHOOSE_IMAGE_REQUEST && resultCode != RESULT_CANCELED) {
            getViewModel().onImageChosen(data);
        }
    }

    @Override
    public void onDestroy() {
        i.b.a.a current = visualizer;
        if (current != null) {
            // The visualizer is released before the player, and both before super.onDestroy.
            current.b();
        }
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        i.b.a.a current = visualizer;
        if (current != null) {
            // The visualizer pauses before super.onPause and resumes after super.onResume,
            // mirroring the activity's order.
            current.onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        i.b.a.a current = visualizer;
        if (current != null) {
            current.onResume();
        }
    }

    @Override
    public ConcealPreviewViewModel getViewModel() {
        return (ConcealPreviewViewModel) this.viewModelLazy.getValue();
    }

    public ParseActivity() {
        // getLayoutId returns this layout, and the view model is built lazily on first access.
        this.layoutId = R.layout.activity_parse;
        this.viewModelLazy = viewModelOf(ConcealPreviewViewModel.class);
    }
}
