package i.b.a;

import android.content.Context;

/**
 * Stand-in for the GL audio visualizer's handler for an audio session under its shrunk name. It
 * only keeps what it was made with; nothing is captured.
 */
public class q_2 {
    public final Context context;
    public final int audioSession;

    public q_2(Context context, int audioSession) {
        this.context = context;
        this.audioSession = audioSession;
    }
}
