package i.b.a;

/**
 * Stand-in for the GL audio visualizer's view interface under its shrunk name: link it to a
 * handler, release it, and pause and resume it with the activity.
 */
public interface a {
    void a(q_2 handler);

    void b();

    void onPause();

    void onResume();
}
