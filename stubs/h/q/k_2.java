// Stand-in for Room's RoomOpenHelper under its shrunk name h.q.k_2: the open-helper callback that
// creates the tables, runs the migrations and checks the stored identity hash (room_master_table)
// and the schema. Nested: k_2.a the delegate the generated database gives (a create all tables,
// b drop all tables, c on create, d before migrating, e validate), k_2.b the validation result.
package h.q;

import android.database.Cursor;

import java.util.List;

public class k_2 extends h.s.a.c.a {
    private static final String CREATE_MASTER_TABLE =
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)";
    private static final String WRITE_IDENTITY =
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)";

    public final h.q.b configuration;
    public final a delegate;
    public final String identityHash;
    public final String legacyHash;

    public k_2(h.q.b configuration, a delegate, String identityHash, String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(h.s.a.b db) {
        delegate.a(db);
        writeIdentity(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(h.s.a.b db, int oldVersion, int newVersion) {
        List<h.q.r.a> path = configuration.migrationContainer.findMigrationPath(oldVersion, newVersion);
        if (path != null) {
            delegate.d(db);
            for (h.q.r.a migration : path) {
                migration.a(db);
            }
            b result = delegate.e(db);
            if (!result.valid) {
                throw new IllegalStateException("Migration didn't properly handle: " + result.message);
            }
            // Room tells the delegate the migration is finished before the identity is written;
            // this stub has no such step.
            writeIdentity(db);
        } else if (!configuration.isMigrationRequired(oldVersion, newVersion)) {
            delegate.b(db);
            delegate.a(db);
            writeIdentity(db);
        } else {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
    }

    @Override
    public void onDowngrade(h.s.a.b db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(h.s.a.b db) {
        // Room calls the delegate's on-open step after this identity check; this stub never does.
        if (hasMasterTable(db)) {
            String stored = null;
            Cursor cursor = db.a("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1");
            try {
                if (cursor.moveToFirst()) {
                    stored = cursor.getString(0);
                }
            } finally {
                cursor.close();
            }
            if (!identityHash.equals(stored) && !legacyHash.equals(stored)) {
                throw new IllegalStateException("Cannot verify the data integrity: the schema changed"
                        + " but the version number did not. Expected identity hash: " + identityHash
                        + ", found: " + stored);
            }
        } else {
            b result = delegate.e(db);
            if (!result.valid) {
                throw new IllegalStateException("The database has an invalid schema: " + result.message);
            }
            writeIdentity(db);
        }
    }

    private static boolean hasMasterTable(h.s.a.b db) {
        Cursor cursor = db.a("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = 'room_master_table'");
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }

    private void writeIdentity(h.s.a.b db) {
        db.execSQL(CREATE_MASTER_TABLE);
        db.execSQL(WRITE_IDENTITY, new Object[]{identityHash});
    }

    /** What the generated database does to its tables, for the given schema version. */
    public abstract static class a {
        public final int version;

        public a(int version) {
            this.version = version;
        }

        /** Creates all tables. */
        public abstract void a(h.s.a.b db);

        /** Drops all tables. */
        public abstract void b(h.s.a.b db);

        /** Called after the tables were created. */
        public abstract void c(h.s.a.b db);

        /** Called before the migrations run. */
        public abstract void d(h.s.a.b db);

        /** Checks the schema. */
        public abstract b e(h.s.a.b db);
    }

    /** The result of a schema check: whether it is valid, and what differs when not. */
    public static class b {
        public final boolean valid;
        public final String message;

        public b(boolean valid, String message) {
            this.valid = valid;
            this.message = message;
        }
    }
}
