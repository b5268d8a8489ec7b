/*
 * Home screen that lists recordings, plays them back, and runs the conceal workflow of choosing an
 * image and an audio file. The constructor sets up ConcealViewModel and RecordingAdapter as lazy
 * values. initViews wires the adapter's row callbacks to the view model or to local playback.
 * observeViewModel turns each view model event into a permission-checked action, a Snackbar, a
 * visualizer update or a new activity. Chooser results return through onActivityResult under
 * request codes 1000 and 2000 and go to the view model, while one MediaPlayer field is stopped and
 * released before a new recording plays and again in onDestroy.
 */
package ir.selviren.conceal.ui.home;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cleveroad.audiovisualization.GLAudioVisualizationView;
import com.google.android.material.snackbar.Snackbar;

import app.databinding.ViewIds;
import app.ui.base.BaseActivity;
import app.databinding2.VisualizerBinding;
import app.conceal.work.ConcealViewModel;
import app.conceal.work.LocalResultObserver;
import app.conceal.work.MainPermissionsKt;
import app.conceal.work.MediaCompletionListener;
import app.conceal.work.ObserverSetup;
import app.conceal.work.RecordingAdapter;
import app.util.PutAllSignedIntegersBlock;
import app.conceal.core.util.event.LiveDataObserver;

import h.b.k.v;

import i.b.a.q_2;

import ir.selviren.conceal.R;
import ir.selviren.conceal.data.MediaState;
import ir.selviren.conceal.data.Recording;
import ir.selviren.conceal.data.Rgb;
import ir.selviren.conceal.data.capsules.ConcealInputData;
import ir.selviren.conceal.data.enums.ChooserType;
import ir.selviren.conceal.ui.parse.ParseActivity;
import ir.selviren.conceal.ui.slide.SlideShowActivity;
import ir.selviren.conceal.util.cv.VisualizerView;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

public final class MainActivity extends BaseActivity<ConcealViewModel, VisualizerBinding> {
    /**
     * Built on the first getAdapter call and then reused, so the list and the listeners set in
     * initViews share one adapter instance.
     */
    public final Lazy adapterLazy;
    /**
     * Set by setupVisualizer from visualizer_view and null until then or if that view is absent;
     * every lifecycle hook below null-checks it.
     */
    public i.b.a.a visualizer;
    /**
     * Holds the player created by playRecording; stopPlayback stops, releases and nulls it.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Created on the first findCachedView call; keys are boxed view ids.
     */
    public HashMap viewCache;
    /**
     * Resolved on the first getViewModel call and then reused.
     */
    public final Lazy viewModelLazy;
    /**
     * Fixed to activity_main in the constructor and read by getLayoutId.
     */
    public final int layoutId;

    @Override
    public void initViews() {
        // The adapter is attached only when recordings_list is found, but the listeners below are
        // set on the adapter either way.
        RecyclerView recordings_list = (RecyclerView) MainActivity.this.findCachedView(ViewIds.recordings_list);
        if (recordings_list != null) {
            recordings_list.setAdapter(MainActivity.this.getAdapter());
        }

        // Each row callback receives the Recording as its first argument and ignores the second;
        // view and delete go to the view model, while stop and play are handled here because the
        // MediaPlayer lives in this activity.
        MainActivity.this.getAdapter().viewListener = new Function2() {

            public Object invoke(Object p1, Object p2) {
                Recording recording = (Recording) p1;
                MainActivity.this.getViewModel().viewRecording(recording);
                return Unit.INSTANCE;
            }
        };
        MainActivity.this.getAdapter().deleteListener = new Function2() {

            public Object invoke(Object p1, Object p2) {
                Recording rec = (Recording) p1;
                MainActivity.this.getViewModel().deleteRecording(rec);
                return Unit.INSTANCE;
            }
        };
        MainActivity.this.getAdapter().stopListener = new Function2() {

            public Object invoke(Object p1, Object p2) {
                MainActivity.this.stopPlayback();
                return Unit.INSTANCE;
            }
        };
        MainActivity.this.getAdapter().playListener = new Function2() {

            public Object invoke(Object p1, Object p2) {
                Recording recording = (Recording) p1;
                MainActivity.this.playRecording(recording);
                return Unit.INSTANCE;
            }
        };
        // Runs after the adapter is wired; visualizer setup goes through the permission helper
        // rather than calling setupVisualizer directly.
        MainPermissionsKt.initializeVisualizerEngineWithPermissionCheck(this);
    }

    public final RecordingAdapter getAdapter() {
        Lazy lazy = this.adapterLazy;
        return (RecordingAdapter) lazy.getValue();
    }

    @Override
    public void observeViewModel() {
        // Every event is wrapped in LiveDataObserver and observed with this activity as lifecycle
        // owner, so delivery follows the activity's lifecycle.
        getViewModel().getStartRecordingEvent().observe(this, new LiveDataObserver(new Function1() {

            public Object invoke(Object p1) {
                MainPermissionsKt.startRecordingWithPermissionCheck(MainActivity.this);
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getChooseImageEvent().observe(this, new LiveDataObserver(new Function1() {

            public Object invoke(Object p1) {
                MainActivity activity = MainActivity.this;
                ChooserType type = ChooserType.Image;
                String title = activity.getString(R.string.select_image_title);

                // 1000 marks the image chooser; onActivityResult matches on the same number, so
                // both must change together.
                MainPermissionsKt.chooseMediaWithPermissionCheck(activity,
                    type,
                    title,
                    1000);

                return Unit.INSTANCE;
            }
        }));

        getViewModel().getChooseAudioEvent().observe(this, new LiveDataObserver(new Function1() {

            public Object invoke(Object p1) {
                MainActivity activity = MainActivity.this;
                ChooserType type = ChooserType.Audio;
                String title = activity.getString(R.string.select_audio_title);
                // 2000 marks the audio chooser and is matched in onActivityResult.
                MainPermissionsKt.chooseMediaWithPermissionCheck(activity,
                    type,
                    title,
                    2000);
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getConcealInputEvent().observe(this, new LiveDataObserver(new ObserverSetup(MainActivity.this) {
            public final Object invoke(Object p1) {

                // The payload carries everything the background block needs: the pixel list, a
                // position, the audio data, the reference bitmap and the job whose context the
                // work runs in.
                ConcealInputData input = (ConcealInputData) p1;
                List<Rgb> rgbList = input.getRgbList();
                int position = input.getPosition();
                int[] audioData = input.getAudioDataAsRgbList();
                Bitmap refImage = input.getRefImage();
                CoroutineContext job = input.getJob();

                // Runs the block on the job's context with a 5 second timeout
                CoroutineContext context = job.plus(Dispatchers.getDefault());
                // In the liveData builder, 5000 ms is how long the block keeps running after the
                // last observer goes inactive before it is cancelled; the emitted result is
                // observed with this activity as owner.
                CoroutineLiveDataKt.liveData(context, 5000L, new PutAllSignedIntegersBlock(rgbList,
                    refImage,
                    position,
                    audioData,
                    null)).observe(MainActivity.this, new LocalResultObserver(this));
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getMessageEvent().observe(this, new LiveDataObserver(new Function1() {
            public final Object invoke(Object p1) {
                // The payload is a string resource id passed straight to Snackbar.make; duration 0
                // is Snackbar.LENGTH_LONG.
                int it = ((Number) p1).intValue();
                Snackbar.make((RecyclerView) MainActivity.this.findCachedView(ViewIds.recordings_list),
                    it,
                    0).show();
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getAmplitudeEvent().observe(this, new LiveDataObserver(new Function1() {
            public final Object invoke(Object p1) {

                // Amplitude values are forwarded only when recording_visualizer_view exists.
                int it = ((Number) p1).intValue();
                VisualizerView visualizerView = (VisualizerView) MainActivity.this.findCachedView(ViewIds.recording_visualizer_view);
                if (visualizerView != null) {
                    visualizerView.updateAmplitude(it);
                }
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getDataExceedsEvent().observe(this, new LiveDataObserver(new Function1() {
            public final Object invoke(Object p1) {
                // Same long Snackbar on the list, with a fixed message resource.
                Snackbar.make((RecyclerView) MainActivity.this.findCachedView(ViewIds.recordings_list),
                    R.string.data_exceeds,
                    0).show();
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getStopPlaybackEvent().observe(this, new LiveDataObserver(new Function1() {
            public final Object invoke(Object p1) {
                // Routes through the static helper to stopPlayback, which also sets the media
                // state to STOP.
                stopPlaybackFor(MainActivity.this);
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getOpenParseEvent().observe(this, new LiveDataObserver(new Function1() {
            public final Object invoke(Object p1) {
                startActivity(new Intent(MainActivity.this, ParseActivity.class));
                return Unit.INSTANCE;
            }
        }));

        getViewModel().getOpenSlideShowEvent().observe(this, new LiveDataObserver(new Function1() {
            public final Object invoke(Object p1) {
                String path = (String) p1;

                Activity activity = MainActivity.this;
                // The chosen path travels under the extra key "path".
                Intent it = new Intent(activity, SlideShowActivity.class);
                it.putExtra("path", path);
                activity.startActivity(it);
                return Unit.INSTANCE;
            }
        }));
    }

    public final void reloadRecordings() {
        getViewModel().refreshRecordings();
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void injectDependencies() {
        // Setting the lifecycle owner lets LiveData bound in the layout update the views;
        // executePendingBindings applies the view model binding at once instead of on the next
        // frame.
        getBinding().setLifecycleOwner(this);
        getBinding().setViewModel(getViewModel());
        getBinding().executePendingBindings();
    }

    public final void launchChooser(ChooserType type, String title, int requestCode) {
        // requestCode comes back unchanged in onActivityResult, which is how image and audio
        // results are told apart.
        startActivityForResult(createChooserIntent(type, title), requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The framework result is handed to MainPermissionsKt, the same helper that gates
        // recording, media choosing and visualizer setup in this class.
        MainPermissionsKt.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public final void setupVisualizer() {
        // The view is cast to GLAudioVisualizationView before being stored; if visualizer_view is
        // missing the field becomes null and the handler is not attached.
        visualizer = (GLAudioVisualizationView) findCachedView(ViewIds.visualizer_view);
        q_2 handler = new q_2(this, 0);
        i.b.a.a current = visualizer;
        if (current != null) {
            current.a(handler);
        }
    }

    public final Unit playRecording(Recording recording) {
        String parsedWavePath = recording.getParsedWavePath();
        Unit result;
        // Without a parsed wave path nothing is stopped or started and null is returned instead of
        // Unit.
        if (parsedWavePath != null) {
            Uri uri = Uri.parse(parsedWavePath);
            // Stopping first releases any earlier player, so the field never holds two at once;
            // stopPlayback sets STOP, which the PLAY below then overrides.
            stopPlayback();
            // MediaPlayer.create prepares the player and returns null if it cannot open the uri,
            // which is why each use below is null-checked.
            mediaPlayer = MediaPlayer.create(this, uri);
            MediaPlayer player = mediaPlayer;
            if (player != null) {
                player.setOnCompletionListener(new MediaCompletionListener(this));
            }

            // Example: tapping play on a second row while one plays sets STOP, then PLAY, and the
            // old player is already released by this point.
            getViewModel().setMediaState(MediaState.PLAY);
            player = mediaPlayer;
            if (player != null) {
                player.start();
            }
            result = Unit.INSTANCE;
        } else {
            result = null;
        }

        return result;
    }

    public static final Unit playRecordingFor(MainActivity activity, Recording it) {
        return activity.playRecording(it);
    }

    public final void stopPlayback() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {

            if (player != null) {
                player.stop();
            }

            // Re-reads the field before release; both calls act on the same player.
            player = mediaPlayer;
            if (player != null) {
                player.release();
            }

            // Clearing the field makes a second stopPlayback call skip stop and release.
            mediaPlayer = null;
        }

        // The media state becomes STOP even when no player existed, so every call resets it.
        getViewModel().setMediaState(MediaState.STOP);
    }

    public static final void stopPlaybackFor(MainActivity activity) {
        activity.stopPlayback();
    }

    // Looks each view up once and caches it by id
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) (this.viewCache.get(id));
        // A null lookup is stored too, but a stored null reads back as missing, so an absent view
        // is searched again on each call.
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000: reference image chooser, 2000: audio chooser
        switch (requestCode) {
            case 1000:
                // resultCode 0 is Activity.RESULT_CANCELED; a cancelled chooser returns before
                // loading is set.
                if (resultCode == 0) {
                    return;
                }

                // Loading is switched on before the chosen image's Intent is handed to the view
                // model.
                getViewModel().setLoading(true);
                getViewModel().onImageChosen(data);
                break;
            case 2000:
                if (resultCode == 0) {
                    return;
                }

                getViewModel().setLoading(true);
                getViewModel().onAudioChosen(data);
                break;
            // Any other request code is ignored.
            default:
        }

    }

    @Override
    public void onDestroy() {
        // The visualizer and the player are released before the activity is torn down.
        i.b.a.a current = visualizer;
        if (current != null) {
            current.b();
        }
        // Stopping here releases the MediaPlayer so it does not outlive the activity.
        stopPlayback();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        i.b.a.a current = visualizer;
        if (current != null) {
            // The visualizer is paused before super.onPause and resumed after super.onResume,
            // mirroring the lifecycle order.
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

    public ConcealViewModel getViewModel() {
        Lazy lazy = this.viewModelLazy;
        return (ConcealViewModel) lazy.getValue();
    }

    public MainActivity() {
        this.layoutId = R.layout.activity_main;
        // Both Lazy values only store a factory here; nothing is resolved until getViewModel or
        // getAdapter is first called.
        this.viewModelLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                LifecycleOwner owner = MainActivity.this;
                n.a.c.k.a qualifier = null;
                Function0 parameters = null;
                return v.a(v.a(owner), new n.a.b.a.a(Reflection.getOrCreateKotlinClass(ConcealViewModel.class), owner, qualifier, null, parameters, 8));
            }
        });
        this.adapterLazy = LazyKt.lazy(new Function0() {
            @Override
            public Object invoke() {
                ComponentCallbacks callbacks = MainActivity.this;
                n.a.c.k.a qualifier = null;
                Function0 parameters = null;
                return v.a(callbacks).b.a(Reflection.getOrCreateKotlinClass(RecordingAdapter.class), qualifier, parameters);
            }
        });
    }

}
