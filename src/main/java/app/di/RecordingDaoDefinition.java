package app.di;

import app.cache.dao.RecordingDao;

import ir.selviren.conceal.db.ConcealDb;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;
import k.o.c.p_2;

/**
 * Returns the recording DAO from the single ConcealDb instance, so a lookup does not open a second
 * database.
 */
public final class RecordingDaoDefinition extends i_2 implements c {
    public static final RecordingDaoDefinition INSTANCE = new RecordingDaoDefinition();

    public RecordingDaoDefinition() {
        super(2);
    }

    @Override
    public RecordingDao a(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            ConcealDb concealDb = (ConcealDb) $receiver.a(p_2.a(ConcealDb.class), null, null);
            // Every lookup asks the database for its DAO. Whether the same object comes back is
            // decided by ConcealDb.
            return concealDb.getRecordingDao();
        }
    }
}
