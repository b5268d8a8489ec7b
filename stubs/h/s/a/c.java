// Stand-in for Room's SupportSQLiteOpenHelper under its shrunk name h.s.a.c: opens the database
// and reports its life (create, upgrade, open) to a callback. Nested: c.a the callback, c.b the
// configuration (context, name, callback), c.Factory the factory that makes a helper from it
// (Java allows no nested c inside c).
package h.s.a;

import android.content.Context;

public interface c {
    h.s.a.b getWritableDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);

    void close();

    /** Life-cycle callback of the helper, for a schema of the given version. */
    abstract class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        public void onConfigure(h.s.a.b db) {
        }

        public abstract void onCreate(h.s.a.b db);

        public abstract void onUpgrade(h.s.a.b db, int oldVersion, int newVersion);

        public void onDowngrade(h.s.a.b db, int oldVersion, int newVersion) {
            // Room's callback throws SQLiteException here; this stub throws
            // UnsupportedOperationException instead.
            throw new UnsupportedOperationException("Can't downgrade database from version " + oldVersion + " to " + newVersion);
        }

        public void onOpen(h.s.a.b db) {
        }
    }

    /** What a helper is made from. */
    final class b {
        public final Context context;
        public final String name;
        public final a callback;

        public b(Context context, String name, a callback) {
            this.context = context;
            this.name = name;
            this.callback = callback;
        }
    }

    /** Makes an open helper from a configuration. */
    interface Factory {
        h.s.a.c a(b configuration);
    }
}
