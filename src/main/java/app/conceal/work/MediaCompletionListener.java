/*
 * When MediaPlayer reports that playback has reached its end, sets the main activity's view-model
 * media state to STOP so the screen leaves its playing state.
 */
package app.conceal.work;

import android.media.MediaPlayer;

import ir.selviren.conceal.data.MediaState;
import ir.selviren.conceal.ui.home.MainActivity;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final MainActivity activity;

    public MediaCompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        activity.getViewModel().setMediaState(MediaState.STOP);
    }
}
