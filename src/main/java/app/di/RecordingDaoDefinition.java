/*
 * Supplies the RecordingDao by resolving ConcealDb from the scope and returning its
 * getRecordingDao() result; DatabaseModule registers it with the Factory kind.
 */
package app.di;

import app.cache.dao.RecordingDao;

import ir.selviren.conceal.db.ConcealDb;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecordingDaoDefinition extends Lambda implements Function2 {
    public static final RecordingDaoDefinition INSTANCE = new RecordingDaoDefinition();

    public RecordingDaoDefinition() {
        super(2);
    }

    @Override
    public RecordingDao invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        // Kotlin's null check throws for a null scope or parameters, so the throw null after it is
        // not reached.
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            // ConcealDb is resolved with no qualifier, which matches how DatabaseModule registers
            // it.
            ConcealDb concealDb = (ConcealDb) $receiver.a(Reflection.getOrCreateKotlinClass(ConcealDb.class), null, null);
            return concealDb.getRecordingDao();
        }
    }
}
