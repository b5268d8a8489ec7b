/*
 * Implements ConcealDb around a single Recording table. The first override builds an open helper
 * from anonymous callbacks: one creates the Recording table and a master table holding an identity
 * hash, one drops the table and notifies registered listeners, and one removes certain triggers.
 * The last compares the live Recording schema against an expected description. That helper, the
 * context and the name from config produce the value returned. getRecordingDao lazily creates one
 * shared RecordingDaoImpl using the volatile field and double-checked locking.
 */
package ir.selviren.conceal.db;

import android.content.Context;
import android.database.Cursor;

import app.cache.dao.RecordingDao;
import app.cache.dao.RecordingDaoImpl;

import h.q.h_2;
import h.q.j_2;
import h.q.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ConcealDb_Impl extends ConcealDb {
    /**
     * Being volatile, a thread that reads a non-null value also sees the fully constructed DAO
     * without taking the lock.
     */
    public volatile RecordingDao recordingDao;

    @Override
    public h.s.a.c a(h.q.b config) {
        // The first hash string passed with these callbacks is the same value written into
        // room_master_table at the end of the creation callback.
        k_2 openHelper = new k_2(config, new k_2.a(1) {
            @Override // h.q.k_2.a
            public void a(h.s.a.b _db) {
                h.s.a.g.a db = (h.s.a.g.a) _db;
                db.e.execSQL("CREATE TABLE IF NOT EXISTS `Recording` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inputImagePath` TEXT, `outputImagePath` TEXT NOT NULL, `inputWavePath` TEXT NOT NULL, `parsedWavePath` TEXT, `date` INTEGER NOT NULL)");
                h.s.a.g.a masterDb = (h.s.a.g.a) _db;
                masterDb.e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                masterDb.e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '04cb5e376aa8260e5135741082b4ebaf')");
            }

            @Override // h.q.k_2.a
            public void b(h.s.a.b _db) {
                ((h.s.a.g.a) _db).e.execSQL("DROP TABLE IF EXISTS `Recording`");
                List<j_2.a> list = ConcealDb_Impl.this.h_3;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ConcealDb_Impl.this.h_3.get(i).b();
                    }
                }
            }

            @Override // h.q.k_2.a
            public void c(h.s.a.b _db) {
            }

            @Override // h.q.k_2.a
            public void d(h.s.a.b _db) {
                ArrayList<String> triggerNames = new ArrayList<>();
                h.s.a.g.a db = (h.s.a.g.a) _db;
                Cursor query = db.a("SELECT name FROM sqlite_master WHERE type = 'trigger'");
                try {
                    while (query.moveToNext()) {
                        triggerNames.add(query.getString(0));
                    }
                } finally {
                    query.close();
                }
                for (String triggerName : triggerNames) {
                    if (triggerName.startsWith("room_fts_content_sync_")) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("DROP TRIGGER IF EXISTS ");
                        sb.append(triggerName);
                        db.e.execSQL(sb.toString());
                    }
                }
            }

            @Override // h.q.k_2.a
            public k_2.b e(h.s.a.b _db) {
                HashMap hashMap = new HashMap(6);
                hashMap.put("id", new h.q.s.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("inputImagePath", new h.q.s.c.a("inputImagePath", "TEXT", false, 0, null, 1));
                hashMap.put("outputImagePath", new h.q.s.c.a("outputImagePath", "TEXT", true, 0, null, 1));
                hashMap.put("inputWavePath", new h.q.s.c.a("inputWavePath", "TEXT", true, 0, null, 1));
                hashMap.put("parsedWavePath", new h.q.s.c.a("parsedWavePath", "TEXT", false, 0, null, 1));
                hashMap.put("date", new h.q.s.c.a("date", "INTEGER", true, 0, null, 1));
                h.q.s.c expected = new h.q.s.c("Recording", hashMap, new HashSet(0), new HashSet(0));
                h.s.a.g.a db = (h.s.a.g.a) _db;

                Cursor tableInfo = db.a("PRAGMA table_info(`Recording`)");
                Map<String, h.q.s.c.a> columns = new HashMap<>();
                try {
                    if (tableInfo.getColumnCount() > 0) {
                        int nameIndex = tableInfo.getColumnIndex("name");
                        int typeIndex = tableInfo.getColumnIndex("type");
                        int notNullIndex = tableInfo.getColumnIndex("notnull");
                        int pkIndex = tableInfo.getColumnIndex("pk");
                        int defaultValueIndex = tableInfo.getColumnIndex("dflt_value");
                        while (tableInfo.moveToNext()) {
                            String name = tableInfo.getString(nameIndex);
                            String type = tableInfo.getString(typeIndex);
                            // A nonzero notnull value means NOT NULL. In SQLite, pk is the
                            // column's 1-based position in the primary key, and 0 for columns
                            // outside it.
                            boolean notNull = tableInfo.getInt(notNullIndex) != 0;
                            int primaryKeyPosition = tableInfo.getInt(pkIndex);
                            String defaultValue = tableInfo.getString(defaultValueIndex);
                            columns.put(name, new h.q.s.c.a(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    tableInfo.close();
                }

                Set<h.q.s.c.b> foreignKeys = new HashSet<>();
                Cursor foreignKeyList = db.a("PRAGMA foreign_key_list(`Recording`)");
                try {
                    int idIndex = foreignKeyList.getColumnIndex("id");
                    int seqIndex = foreignKeyList.getColumnIndex("seq");
                    int tableIndex = foreignKeyList.getColumnIndex("table");
                    int onDeleteIndex = foreignKeyList.getColumnIndex("on_delete");
                    int onUpdateIndex = foreignKeyList.getColumnIndex("on_update");
                    List<h.q.s.c.c_2> references = h.q.s.c.a(foreignKeyList);
                    int count = foreignKeyList.getCount();
                    // SQLite returns one foreign_key_list row per column of each key, with seq
                    // counting from 0. So each row with seq 0 adds one key, collecting g and h
                    // from every reference whose e equals that row's id.
                    for (int i = 0; i < count; i++) {
                        foreignKeyList.moveToPosition(i);
                        if (foreignKeyList.getInt(seqIndex) == 0) {
                            int id = foreignKeyList.getInt(idIndex);
                            List<String> fromColumns = new ArrayList<>();
                            List<String> toColumns = new ArrayList<>();
                            for (h.q.s.c.c_2 reference : references) {
                                if (reference.e == id) {
                                    fromColumns.add(reference.g);
                                    toColumns.add(reference.h);
                                }
                            }
                            foreignKeys.add(new h.q.s.c.b(foreignKeyList.getString(tableIndex),
                                    foreignKeyList.getString(onDeleteIndex), foreignKeyList.getString(onUpdateIndex),
                                    fromColumns, toColumns));
                        }
                    }
                } finally {
                    foreignKeyList.close();
                }

                // Indices stay null when the index list or any index detail cannot be read
                Set<h.q.s.c.d> indices = null;
                Cursor indexList = db.a("PRAGMA index_list(`Recording`)");
                try {
                    int nameIndex = indexList.getColumnIndex("name");
                    int originIndex = indexList.getColumnIndex("origin");
                    int uniqueIndex = indexList.getColumnIndex("unique");
                    // If any of the three columns is missing, getColumnIndex gives -1 and no index
                    // is read.
                    if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                        Set<h.q.s.c.d> readIndices = new HashSet<>();
                        boolean complete = true;
                        while (indexList.moveToNext()) {
                            // SQLite marks indexes made by CREATE INDEX with origin "c". Indexes
                            // created automatically for primary keys or UNIQUE constraints are
                            // skipped here.
                            if (!"c".equals(indexList.getString(originIndex))) {
                                continue;
                            }
                            h.q.s.c.d index = h.q.s.c.a(db, indexList.getString(nameIndex),
                                    indexList.getInt(uniqueIndex) == 1);
                            // A single unreadable index discards the indices already collected,
                            // rather than keeping a partial set.
                            if (index == null) {
                                complete = false;
                                break;
                            }
                            readIndices.add(index);
                        }
                        if (complete) {
                            indices = readIndices;
                        }
                    }
                } finally {
                    indexList.close();
                }

                h.q.s.c found = new h.q.s.c("Recording", columns, foreignKeys, indices);
                // On a mismatch, the result carries false and a message that prints both
                // descriptions. A match returns true with no message.
                if (!expected.equals(found)) {
                    return new k_2.b(false, "Recording(ir.selviren.conceal.data.Recording).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new k_2.b(true, null);
            }
        }, "04cb5e376aa8260e5135741082b4ebaf", "cfd266c9ab49dbb1ff1ddd0e250d9ead");
        Context context = config.b;
        String name = config.c;
        // This check runs only after the open helper has been constructed. The name is not checked
        // and is passed on as it is.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        h.s.a.c.b configuration = new h.s.a.c.b(context, name, openHelper);
        return config.a.a(configuration);
    }

    @Override
    public h_2 d() {
        // Two empty maps are passed along with the one table name, Recording, which is the only
        // table the creation callback makes.
        return new h_2(this, new HashMap(0), new HashMap(0), "Recording");
    }

    @Override
    public RecordingDao getRecordingDao() {
        RecordingDao recordingDao2;
        // The fast path reads the volatile field without locking. Inside the lock, the field is
        // checked again so that two racing threads create only one RecordingDaoImpl. The local
        // variable returns the value seen under the lock.
        if (this.recordingDao != null) {
            return this.recordingDao;
        }
        synchronized (this) {
            if (this.recordingDao == null) {
                this.recordingDao = new RecordingDaoImpl(this);
            }
            recordingDao2 = this.recordingDao;
        }
        return recordingDao2;
    }
}
