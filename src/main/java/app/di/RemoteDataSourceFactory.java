/*
 * Builds a RemoteDataSourceImpl around the RecordingDao resolved without a qualifier from the
 * given scope, and DataSourceModule binds the result as RemoteDataSource. A null scope or null
 * parameters throw from the Kotlin parameter check before the lookup. Every successful call
 * returns a new instance.
 */
package app.di;

import app.cache.dao.RecordingDao;
import app.repository.RemoteDataSourceImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RemoteDataSourceFactory extends Lambda implements Function2 {
    public static final RemoteDataSourceFactory INSTANCE = new RemoteDataSourceFactory();

    public RemoteDataSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        n.a.c.m.a scope = (n.a.c.m.a) first;
        n.a.c.j.a parameters = (n.a.c.j.a) second;
        if (scope == null) {
            Intrinsics.checkNotNullParameter(scope, "$receiver");
            throw null;
        } else if (parameters != null) {
            // The DAO is the only dependency this factory takes from the scope.
            RecordingDao recordingDao = (RecordingDao) scope.a(Reflection.getOrCreateKotlinClass(RecordingDao.class), null, null);
            return new RemoteDataSourceImpl(recordingDao);
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
