/*
 * Maps Recording objects to and from the Recording table. The constructor builds two statement
 * adapters around the shared database object: one writes all six columns with INSERT OR REPLACE,
 * and one deletes by id. RecordingInsertTask and RecordingDeleteTask reach both adapters through
 * the public fields. getAllRecordings checks its table name when it is called and returns LiveData
 * whose Callable reads every row into a list.
 */
package app.cache.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import h.b.k.v;
import h.q.g_2;
import h.q.h_2;
import h.q.j_2;
import h.q.l_2;
import h.s.a.f;

import ir.selviren.conceal.data.Recording;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class RecordingDaoImpl implements RecordingDao {
    // Shared with the insert and delete tasks, which call its methods around each write.
    public final j_2 __db;
    public final h.q.d<Recording> __insertionAdapterOfRecording;
    public final h.q.c<Recording> __deletionAdapterOfRecording;
    public RecordingDaoImpl(j_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecording = new h.q.d(__db) {
            @Override
            public String c() {
                // nullif(?, 0) turns an id of 0 into NULL, so a Recording with id 0 is written
                // with a NULL id. An id such as 5 is written as 5 and, under OR REPLACE, displaces
                // any row it conflicts with.
                return "INSERT OR REPLACE INTO `Recording` (`id`,`inputImagePath`,`outputImagePath`,`inputWavePath`,`parsedWavePath`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void a(f stmt, Object item) {
                // Placeholder positions follow the column list in c(): id is 1, the four paths are
                // 2 to 5 and date is 6, so reordering columns there means renumbering here.
                Recording value = (Recording) item;
                stmt.a(1, value.getId());
                // Each nullable path uses the one-argument a(index) form when null and the
                // two-argument form otherwise; id and date always take the value form.
                if (value.getInputImagePath() == null) {
                    stmt.a(2);
                } else {
                    stmt.a(2, value.getInputImagePath());
                }
                if (value.getOutputImagePath() == null) {
                    stmt.a(3);
                } else {
                    stmt.a(3, value.getOutputImagePath());
                }
                if (value.getInputWavePath() == null) {
                    stmt.a(4);
                } else {
                    stmt.a(4, value.getInputWavePath());
                }
                if (value.getParsedWavePath() == null) {
                    stmt.a(5);
                } else {
                    stmt.a(5, value.getParsedWavePath());
                }
                stmt.a(6, value.getDate());
            }
        };
        this.__deletionAdapterOfRecording = new h.q.c<Recording>(__db) {
            @Override
            public String c() {
                // Only the id placeholder exists, and RecordingDeleteTask binds it at position 1
                // itself because no binding method is overridden here.
                return "DELETE FROM `Recording` WHERE `id` = ?";
            }
        };
    }

    public LiveData<List<Recording>> getAllRecordings() {
        final String _sql = "SELECT * FROM recording";
        final l_2 _statement = l_2.a(_sql, 0);
        h_2 tracker = __db.h();
        String[] tableNames = {"recording"};
        Callable<List<Recording>> computeFunction = new Callable<List<Recording>>() {
            @Override
            public List<Recording> call() throws Exception {
                final Cursor _cursor = __db.a(_statement, null);
                try {
                    // Indexes are looked up by name once, before the row loop, so reading does not
                    // depend on the column order SELECT * returns.
                    final int _cursorIndexOfId = v.a(_cursor, "id");
                    final int _cursorIndexOfInputImagePath = v.a(_cursor, "inputImagePath");
                    final int _cursorIndexOfOutputImagePath = v.a(_cursor, "outputImagePath");
                    final int _cursorIndexOfInputWavePath = v.a(_cursor, "inputWavePath");
                    final int _cursorIndexOfParsedWavePath = v.a(_cursor, "parsedWavePath");
                    final int _cursorIndexOfDate = v.a(_cursor, "date");
                    // Pre-sized to the row count, for example 3 slots for a cursor of 3 rows.
                    final List<Recording> _result = new ArrayList<Recording>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Recording _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final String _tmpInputImagePath;
                        _tmpInputImagePath = _cursor.getString(_cursorIndexOfInputImagePath);
                        final String _tmpOutputImagePath;
                        _tmpOutputImagePath = _cursor.getString(_cursorIndexOfOutputImagePath);
                        final String _tmpInputWavePath;
                        _tmpInputWavePath = _cursor.getString(_cursorIndexOfInputWavePath);
                        final String _tmpParsedWavePath;
                        _tmpParsedWavePath = _cursor.getString(_cursorIndexOfParsedWavePath);
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _item = new Recording(_tmpId,_tmpInputImagePath,_tmpOutputImagePath,_tmpInputWavePath,_tmpParsedWavePath,_tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    _cursor.close();
                }
            }

            // _statement is not released inside call(), so every run of this Callable reuses it;
            // b() is called only when the Callable itself is finalized.
            @Override
            public void finalize() {
                _statement.b();
            }
        };
        g_2 liveDataContainer = tracker.i_4;
        String[] resolvedTableNames = tracker.b(tableNames);
        // every observed table has to be known to the invalidation tracker
        for (String tableName : resolvedTableNames) {
            if (!tracker.a_3.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name " + tableName);
            }
        }
        // The resolved names, false and computeFunction go to the container; the query itself runs
        // only inside computeFunction.
        return liveDataContainer.a(resolvedTableNames, false, computeFunction);
    }
}
