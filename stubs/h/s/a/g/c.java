// Stand-in for Room's FrameworkSQLiteOpenHelper under its shrunk name h.s.a.g.c: an
// android.database.sqlite.SQLiteOpenHelper that hands its life-cycle calls on to the callback of
// the configuration, with the database wrapped as h.s.a.g.a.
package h.s.a.g;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class c implements h.s.a.c {
    private final OpenHelper helper;

    public c(Context context, String name, h.s.a.c.a callback) {
        this.helper = new OpenHelper(context, name, callback);
    }

    @Override
    public h.s.a.b getWritableDatabase() {
        return helper.wrap(helper.getWritableDatabase());
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public void close() {
        helper.close();
    }

    private static final class OpenHelper extends SQLiteOpenHelper {
        private final h.s.a.c.a callback;
        private h.s.a.g.a wrapper;

        OpenHelper(Context context, String name, h.s.a.c.a callback) {
            // Room's helper passes a DatabaseErrorHandler that reports a corrupt database to the
            // callback; this stub passes none, so the framework's default handler deals with it.
            super(context, name, null, callback.version);
            this.callback = callback;
        }

        synchronized h.s.a.g.a wrap(SQLiteDatabase database) {
            if (wrapper == null || wrapper.e != database) {
                wrapper = new h.s.a.g.a(database);
            }
            return wrapper;
        }

        @Override
        public void onConfigure(SQLiteDatabase db) {
            callback.onConfigure(wrap(db));
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            callback.onCreate(wrap(db));
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onUpgrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            callback.onDowngrade(wrap(db), oldVersion, newVersion);
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            callback.onOpen(wrap(db));
        }
    }
}
