/*
 * Tests SampleActivity's list, which starts with the rows one, two and three, and the change each
 * of its three buttons makes. The first button appends a row reading Random ##, the second removes
 * the last row, and the third brings the list back to the three starting rows. Row texts are read
 * after forcing a layout, and each change is awaited by polling the adapter's item count.
 */
package ir.selviren.conceal.ui.sample;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ActionListBinding;

import ir.selviren.conceal.TestMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SampleActivityTest {

    @After
    public void tearDown() {
        TestMedia.stopContainer();
    }

    /** The texts of the list's rows, laid out as the screen shows them. */
    private static List<String> rows(RecyclerView list) {
        // An exact 480 by 1600 layout is forced so the rows become child views; only laid-out
        // children are read, so a row that did not fit would be missed.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each row's first child is taken to be its TextView; any other row layout fails the
            // cast.
            texts.add(((TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return texts;
    }

    private static void waitForRows(ActionListBinding binding, int count) {
        // Polls for up to 20 seconds until the adapter holds count items, instead of assuming the
        // change has already been applied.
        TestMedia.idleUntil(() -> binding.recyclerView.getAdapter().getItemCount() == count, 20000);
    }

    @Test
    public void listsTheSamplesAndEachButtonChangesTheList() {
        SampleActivity activity = Robolectric.buildActivity(SampleActivity.class).setup().get();
        ActionListBinding binding = activity.getBinding();
        waitForRows(binding, 3);
        assertEquals(Arrays.asList("one", "two", "three"), rows(binding.recyclerView));

        binding.firstButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForRows(binding, 4);
        List<String> added = rows(binding.recyclerView);
        assertEquals(Arrays.asList("one", "two", "three"), added.subList(0, 3));
        assertEquals("Random ##", added.get(3));

        binding.secondButton.performClick();
        // Two clicks before idling: both removals must apply, taking the list from four rows to
        // two.
        binding.secondButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForRows(binding, 2);
        assertEquals(Arrays.asList("one", "two"), rows(binding.recyclerView));

        binding.thirdButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForRows(binding, 3);
        assertEquals(Arrays.asList("one", "two", "three"), rows(binding.recyclerView));
    }

    @Test
    public void secondButtonOnAnEmptyListLeavesItEmpty() {
        ActionListBinding binding = Robolectric.buildActivity(SampleActivity.class).setup().get().getBinding();
        waitForRows(binding, 3);
        // Four removals on a three-row list: the extra click must leave the list empty and not
        // fail.
        for (int i = 0; i < 4; i++) {
            binding.secondButton.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        waitForRows(binding, 0);
        assertEquals(Arrays.asList(), rows(binding.recyclerView));
    }
}
