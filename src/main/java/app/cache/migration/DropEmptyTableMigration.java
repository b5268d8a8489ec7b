/*
 * Defines the schema step from version 1 to 2, which ConcealDbDefinition adds to its migration
 * container.
 */
package app.cache.migration;

import h.s.a.b;

import kotlin.jvm.internal.Intrinsics;

public final class DropEmptyTableMigration {
    public static final h.q.r.a MIGRATION_1_2;
    static {
        MIGRATION_1_2 = new h.q.r.a(1, 2) {
            // IF EXISTS lets the step succeed when no EMPTY table is present; a null database
            // fails Kotlin's null-parameter check first.
            @Override
            public void a(b database) {
                if(database == null) {
                    Intrinsics.checkNotNullParameter(database, "database");
                    throw null;
                }
                ((h.s.a.g.a) database).e.execSQL("DROP TABLE IF EXISTS EMPTY");
            }
        };
    }
}
