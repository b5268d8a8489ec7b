package app.di;

import app.cache.dao.RecordingDao;
import app.repository.RemoteDataSourceImpl;

/**
 * Builds the remote data source from the unqualified RecordingDao; both the scope and the
 * parameters must be non-null.
 */
public final class RemoteDataSourceFactory extends k.o.c.i_2 implements k.o.b.c {
    public static final RemoteDataSourceFactory INSTANCE = new RemoteDataSourceFactory();

    public RemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public Object a(Object first, Object second) {
        n.a.c.m.a scope = (n.a.c.m.a) first;
        n.a.c.j.a parameters = (n.a.c.j.a) second;
        if (scope == null) {
            k.o.c.h_2.a("$receiver");
            throw null;
        } else if (parameters != null) {
            // Resolution fails if no unqualified RecordingDao is registered in some loaded module.
            RecordingDao recordingDao = (RecordingDao) scope.a(k.o.c.p_2.a(RecordingDao.class), null, null);
            return new RemoteDataSourceImpl(recordingDao);
        } else {
            k.o.c.h_2.a("it");
            throw null;
        }
    }
}
