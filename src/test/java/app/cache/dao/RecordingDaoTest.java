/*
 * Checks that a recording saved through RecordingInfoViewModel.processRecording appears in the
 * DAO's LiveData list with a generated id, and that RecordingDeleteTask removes it again. The view
 * model is resolved from the object held in n.a.c.d.a.a. The DAO is reached through the view
 * model's repository fields, so both paths act on the same data. Every wait runs the main looper
 * through TestMedia.idleUntil for up to 20 seconds.
 */
package app.cache.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.conceal.work.RecordingInfoViewModel;
import app.repository.RemoteDataSourceImpl;

import ir.selviren.conceal.TestMedia;
import ir.selviren.conceal.data.Recording;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordingDaoTest {

    @After
    public void tearDown() {
        TestMedia.stopContainer();
    }

    private static RecordingInfoViewModel recordingInfo() {
        // Resolves the view model from the object in n.a.c.d.a.a, which tearDown clears after each
        // test so the next test gets a fresh one.
        n.a.c.m.a scope = ((n.a.c.b) n.a.c.d.a.a).a.b;
        return (RecordingInfoViewModel) scope.a(Reflection.getOrCreateKotlinClass(RecordingInfoViewModel.class), null, null);
    }

    /** Runs processRecording as a suspend call, as the home screen's save does. */
    private static void insert(RecordingInfoViewModel info, Recording recording) throws Exception {
        // runBlocking hands its continuation to processRecording, so this returns only once the
        // save has finished or thrown.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                info.processRecording(recording, continuation));
    }

    @Test
    public void insertedRecordingIsListedAndDeleteDropsIt() throws Exception {
        RecordingInfoViewModel info = recordingInfo();
        RecordingDaoImpl dao = (RecordingDaoImpl) ((RemoteDataSourceImpl) info.recordingRepository).recordingDao;
        AtomicReference<List<Recording>> listed = new AtomicReference<>();
        // observeForever needs no lifecycle owner, so the list is stored as soon as the DAO emits.
        // The first emission must be an empty list.
        dao.getAllRecordings().observeForever(listed::set);
        TestMedia.idleUntil(() -> listed.get() != null, 20000);
        assertEquals(0, listed.get().size());

        // Saved with id 0. The assertions below expect a positive id back and every other field
        // unchanged.
        insert(info, new Recording(0, null, "/out.png", "/in.wav", "/parsed.wav", 1234L));
        TestMedia.idleUntil(() -> listed.get().size() == 1, 20000);
        Recording saved = listed.get().get(0);
        assertTrue(saved.getId() > 0);
        assertEquals(new Recording(saved.getId(), null, "/out.png", "/in.wav", "/parsed.wav", 1234L), saved);

        // The task is called directly on this thread. The wait that follows lets the DAO's
        // LiveData catch up before the list is read as empty.
        new RecordingDeleteTask(dao, saved).call();
        TestMedia.idleUntil(() -> listed.get().isEmpty(), 20000);
    }
}
