/*
 * When MediaPlayer reports that playback has finished, sets the parse activity's view-model media
 * state to STOP so the screen leaves its playing state.
 */
package app.parse;

import android.media.MediaPlayer;

import ir.selviren.conceal.data.MediaState;
import ir.selviren.conceal.ui.parse.ParseActivity;

public final class ParseCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ParseActivity activity;

    public ParseCompletionListener(ParseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer p) {
        activity.getViewModel().setMediaState(MediaState.STOP);
    }
}
