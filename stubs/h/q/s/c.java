// Stand-in for Room's TableInfo under its shrunk name h.q.s.c: a table's name, columns, foreign
// keys and indices, as the entity expects them or as the database has them; two are equal when
// they describe the same table. Nested: c.a column, c.b foreign key, c.c_2 one row of
// PRAGMA foreign_key_list, c.d index. c.a(cursor) reads the foreign-key rows, c.a(db, name,
// unique) reads an index.
package h.q.s;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class c {
    public final String name;
    public final Map<String, a> columns;
    public final Set<b> foreignKeys;
    /** Null when the indices could not be read; then they are not compared. */
    public final Set<d> indices;

    public c(String name, Map<String, a> columns, Set<b> foreignKeys, Set<d> indices) {
        this.name = name;
        this.columns = Collections.unmodifiableMap(columns);
        this.foreignKeys = Collections.unmodifiableSet(foreignKeys);
        this.indices = indices == null ? null : Collections.unmodifiableSet(indices);
    }

    /** Reads the rows of PRAGMA foreign_key_list, ordered by key id and then column sequence. */
    public static List<c_2> a(Cursor cursor) {
        int idIndex = cursor.getColumnIndex("id");
        int seqIndex = cursor.getColumnIndex("seq");
        int fromIndex = cursor.getColumnIndex("from");
        int toIndex = cursor.getColumnIndex("to");
        List<c_2> references = new ArrayList<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            references.add(new c_2(cursor.getInt(idIndex), cursor.getInt(seqIndex),
                    cursor.getString(fromIndex), cursor.getString(toIndex)));
        }
        Collections.sort(references);
        return references;
    }

    /** Reads an index through PRAGMA index_info; null when it cannot be read. */
    public static d a(h.s.a.g.a db, String indexName, boolean unique) {
        Cursor cursor = db.a("PRAGMA index_info(`" + indexName.replace("`", "``") + "`)");
        try {
            int seqnoIndex = cursor.getColumnIndex("seqno");
            int cidIndex = cursor.getColumnIndex("cid");
            int nameIndex = cursor.getColumnIndex("name");
            if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1) {
                return null;
            }
            TreeMap<Integer, String> columnsBySeqno = new TreeMap<>();
            while (cursor.moveToNext()) {
                // cid -1 is the rowid, -2 an expression: no named column
                if (cursor.getInt(cidIndex) >= 0) {
                    columnsBySeqno.put(cursor.getInt(seqnoIndex), cursor.getString(nameIndex));
                }
            }
            List<String> columnNames = new ArrayList<>(columnsBySeqno.values());
            return new d(indexName, unique, columnNames);
        } finally {
            cursor.close();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof c)) {
            return false;
        }
        c other = (c) o;
        if (!name.equals(other.name) || !columns.equals(other.columns) || !foreignKeys.equals(other.foreignKeys)) {
            return false;
        }
        if (indices == null || other.indices == null) {
            return true;
        }
        return indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return (name.hashCode() * 31 + columns.hashCode()) * 31 + foreignKeys.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /** A column. Equal when name, type affinity, NOT NULL and primary-key position agree. */
    public static class a {
        public static final int AFFINITY_INTEGER = 1;
        public static final int AFFINITY_TEXT = 2;
        public static final int AFFINITY_BLOB = 3;
        public static final int AFFINITY_REAL = 4;
        public static final int AFFINITY_NUMERIC = 5;

        public final String name;
        public final String type;
        public final int affinity;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        /** 1 when it describes the entity, 2 when read from the database. */
        public final int createdFrom;

        public a(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
            this.affinity = affinityOf(type);
        }

        /** The SQLite type affinity of a declared type (the rules of "Determination Of Column Affinity"). */
        private static int affinityOf(String type) {
            if (type == null) {
                return AFFINITY_BLOB;
            }
            String upper = type.toUpperCase(Locale.US);
            if (upper.contains("INT")) {
                return AFFINITY_INTEGER;
            }
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) {
                return AFFINITY_TEXT;
            }
            if (upper.isEmpty() || upper.contains("BLOB")) {
                return AFFINITY_BLOB;
            }
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) {
                return AFFINITY_REAL;
            }
            return AFFINITY_NUMERIC;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof a)) {
                return false;
            }
            a other = (a) o;
            // Unlike Room, the default value is never compared here. Room also checks a default
            // value that an entity declares against the one read from the database.
            return name.equals(other.name) && affinity == other.affinity && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return ((name.hashCode() * 31 + affinity) * 31 + (notNull ? 1231 : 1237)) * 31 + primaryKeyPosition;
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }

    /** A foreign key: referenced table, ON DELETE / ON UPDATE actions and the column lists. */
    public static class b {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public b(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                 List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = Collections.unmodifiableList(columnNames);
            this.referenceColumnNames = Collections.unmodifiableList(referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof b)) {
                return false;
            }
            b other = (b) o;
            return referenceTable.equals(other.referenceTable) && onDelete.equals(other.onDelete)
                    && onUpdate.equals(other.onUpdate) && columnNames.equals(other.columnNames)
                    && referenceColumnNames.equals(other.referenceColumnNames);
        }

        @Override
        public int hashCode() {
            return (((referenceTable.hashCode() * 31 + onDelete.hashCode()) * 31 + onUpdate.hashCode()) * 31
                    + columnNames.hashCode()) * 31 + referenceColumnNames.hashCode();
        }

        @Override
        public String toString() {
            return "ForeignKey{referenceTable='" + referenceTable + "', onDelete='" + onDelete
                    + "', onUpdate='" + onUpdate + "', columnNames=" + columnNames
                    + ", referenceColumnNames=" + referenceColumnNames + "}";
        }
    }

    /** One row of PRAGMA foreign_key_list: key id (e), column sequence (f), from (g) and to (h) column. */
    public static class c_2 implements Comparable<c_2> {
        public final int e;
        public final int f;
        public final String g;
        public final String h;

        public c_2(int id, int sequence, String from, String to) {
            this.e = id;
            this.f = sequence;
            this.g = from;
            this.h = to;
        }

        @Override
        public int compareTo(c_2 other) {
            int byId = Integer.compare(e, other.e);
            return byId != 0 ? byId : Integer.compare(f, other.f);
        }
    }

    /** An index: its name, whether it is unique, and its columns in order. */
    public static class d {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = Collections.unmodifiableList(columns);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof d)) {
                return false;
            }
            d other = (d) o;
            // Names must match exactly here, unlike Room, which counts any two names starting with
            // index_ as equal.
            return unique == other.unique && name.equals(other.name) && columns.equals(other.columns);
        }

        @Override
        public int hashCode() {
            return (name.hashCode() * 31 + (unique ? 1 : 0)) * 31 + columns.hashCode();
        }

        @Override
        public String toString() {
            return "Index{name='" + name + "', unique=" + unique + ", columns=" + columns + "}";
        }
    }
}
