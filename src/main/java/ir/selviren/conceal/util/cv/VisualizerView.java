package ir.selviren.conceal.util.cv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import ir.selviren.conceal.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the recent recording amplitudes as vertical bars, newest on the right.
 */
public class VisualizerView extends View {
    // Largest amplitude MediaRecorder.getMaxAmplitude reports; a bar of this value fills the height.
    private static final int MAX_AMPLITUDE = 32767;
    private static final float BAR_WIDTH = 6f;
    private static final float BAR_GAP = 2f;
    // How many recent amplitudes are kept; older ones are dropped.
    private static final int MAX_BARS = 200;

    private final List<Integer> amplitudes = new ArrayList<>();
    private final Paint paint = new Paint();

    public VisualizerView(Context context) {
        this(context, null);
    }

    public VisualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.maroon));
        paint.setStrokeWidth(BAR_WIDTH);
    }

    /**
     * Adds one amplitude, drops the oldest past MAX_BARS, and redraws.
     */
    public void updateAmplitude(int amplitude) {
        amplitudes.add(amplitude);
        // Removing from the front keeps at most MAX_BARS entries, with the oldest at index 0.
        // remove(0) shifts the rest, which is cheap at 200.
        if (amplitudes.size() > MAX_BARS) {
            amplitudes.remove(0);
        }
        invalidate();
    }

    public List<Integer> getAmplitudes() {
        // This is the live list, not a copy. Changes made through it show at the next redraw.
        return amplitudes;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bars grow equally up and down from the vertical middle.
        float middle = getHeight() / 2f;
        // Starts half a bar in so the newest stroke fits at the right edge. Each older bar is 8 px
        // further left.
        float x = getWidth() - BAR_WIDTH / 2;
        // Stops at the left edge. Older entries are kept but not drawn.
        for (int i = amplitudes.size() - 1; i >= 0 && x > 0; i--) {
            // Clamped at 1 so larger values stay in the view. For example, 16384 on a 200 px tall
            // view gives a 50 px half, so a 100 px bar.
            float half = Math.min(1f, amplitudes.get(i) / (float) MAX_AMPLITUDE) * middle;
            canvas.drawLine(x, middle - half, x, middle + half, paint);
            x -= BAR_WIDTH + BAR_GAP;
        }
    }
}
