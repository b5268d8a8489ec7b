package com.cleveroad.audiovisualization;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import i.b.a.a;
import i.b.a.q_2;

/**
 * Stand-in for the GL audio visualizer view: a plain View with no GL that only records the
 * handler it is linked to and whether it is running or released.
 */
public class GLAudioVisualizationView extends View implements a {
    public q_2 handler;
    public boolean running;
    public boolean released;

    public GLAudioVisualizationView(Context context) {
        super(context);
    }

    public GLAudioVisualizationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void a(q_2 handler) {
        this.handler = handler;
    }

    @Override
    public void b() {
        handler = null;
        running = false;
        released = true;
    }

    @Override
    public void onPause() {
        running = false;
    }

    @Override
    public void onResume() {
        // Only a flag here; the library view resumes GL rendering.
        running = true;
    }
}
