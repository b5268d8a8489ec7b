/*
 * Builds a real RecyclerView around RecordingAdapter and measures and lays it out so that rows are
 * created and bound. It then checks the second row's binding texts, and checks that each of the
 * four listeners receives that row's Recording. Finally it checks that a holder, used as a
 * LifecycleOwner, still delivers LiveData values after a detach and reattach. Images are written
 * by TestMedia.png into the app's files dir, and each Recording passes through RecordingKt.fill
 * before the adapter sees it.
 */
package app.conceal.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.RecordingItemBindingImpl;

import ir.selviren.conceal.R;
import ir.selviren.conceal.TestMedia;
import ir.selviren.conceal.data.Recording;
import ir.selviren.conceal.data.RecordingKt;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordingAdapterTest {

    @After
    public void tearDown() {
        TestMedia.stopContainer();
    }

    /**
     * Only the id and the image path are set. The adapter receives the Recording that
     * RecordingKt.fill returns, and the test later compares the row's path text with its
     * getInputImagePath.
     */
    private static Recording recording(long id, String imageName) throws Exception {
        File image = TestMedia.png(new File(RuntimeEnvironment.getApplication().getFilesDir(), imageName), 4, 4);
        return RecordingKt.fill(new Recording(id, image.getPath(), null, null, null, 0L));
    }

    @Test
    public void aRowBindsItsRecordingAndItsClicksReachTheListenersWithIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Recording first = recording(1, "a.png");
        Recording second = recording(2, "b.png");

        RecordingAdapter adapter = new RecordingAdapter();
        List<String> calls = new ArrayList<>();
        List<Recording> got = new ArrayList<>();
        // Each listener records its own name and the Recording it got, so both the click order and
        // the item passed can be checked.
        adapter.playListener = (r, v) -> { calls.add("play"); got.add(r); return Unit.INSTANCE; };
        adapter.stopListener = (r, v) -> { calls.add("stop"); got.add(r); return Unit.INSTANCE; };
        adapter.deleteListener = (r, v) -> { calls.add("delete"); got.add(r); return Unit.INSTANCE; };
        adapter.viewListener = (r, v) -> { calls.add("view"); got.add(r); return Unit.INSTANCE; };

        RecyclerView list = new RecyclerView(app);
        list.setLayoutManager(new LinearLayoutManager(app));
        list.setAdapter(adapter);
        adapter.submitList(Arrays.asList(first, second));
        // Without measure and layout the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition(1) would find nothing. The 480x1600 box must be tall
        // enough to lay out position 1.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);

        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // The row was inflated through data binding, so DataBindingUtil finds the generated
        // RecordingItemBindingImpl on its root view.
        RecordingItemBindingImpl binding = DataBindingUtil.getBinding(row);
        // Id 2 shows as the text "2", which proves the second recording was bound, not the first.
        assertEquals("2", binding.idText.getText().toString());
        assertEquals(second.getInputImagePath(), binding.pathText.getText().toString());

        row.findViewById(R.id.play).performClick();
        row.findViewById(R.id.stop).performClick();
        row.findViewById(R.id.delete).performClick();
        // A click on the row itself goes to viewListener, while the three buttons each reach their
        // own listener, in this order.
        row.performClick();
        assertEquals(Arrays.asList("play", "stop", "delete", "view"), calls);
        for (Recording r : got) {
            assertSame(second, r);
        }

        // A row scrolled away and back (detached, then attached again) observes again.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        MutableLiveData<String> data = new MutableLiveData<>();
        List<String> seen = new ArrayList<>();
        // The holder is cast to LifecycleOwner, so the adapter's holder type must implement it.
        data.observe((LifecycleOwner) holder, seen::add);
        adapter.onViewDetachedFromWindow(holder);
        adapter.onViewAttachedToWindow(holder);
        // LiveData delivers only to an owner that is at least started. "again" arriving therefore
        // shows that the reattach brought the holder's lifecycle back to an active state.
        data.setValue("again");
        assertEquals(Arrays.asList("again"), seen);
    }
}
