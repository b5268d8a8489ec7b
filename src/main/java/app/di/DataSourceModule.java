/*
 * Builds a definition block once in the static initializer and publishes it through module. It
 * holds two bindings: RemoteDataSource, produced by RemoteDataSourceFactory from a RecordingDao,
 * and InfoRepository, produced by LocalDataSourceFactory from an ApiService. Resolving either one
 * therefore needs its dependency to be resolvable from the same scope.
 */
package app.di;

import app.repository.InfoRepository;
import app.repository.RemoteDataSource;

import kotlin.jvm.internal.Reflection;

public final class DataSourceModule {
    public static final n.a.c.i.a module;

    static {
        n.a.c.i.a block = new n.a.c.i.a(false, false);
        RemoteDataSourceFactory definition = RemoteDataSourceFactory.INSTANCE;
        n.a.c.e.c kind = n.a.c.e.c.Factory;
        n.a.c.e.b<RemoteDataSource> bean = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(RemoteDataSource.class));
        bean.d = definition;
        block.a(bean, i.a.a.a.a.a(bean, kind, false, false, 1));
        LocalDataSourceFactory definition2 = LocalDataSourceFactory.INSTANCE;
        n.a.c.e.c kind2 = n.a.c.e.c.Factory;
        n.a.c.e.b<InfoRepository> bean2 = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(InfoRepository.class));
        bean2.d = definition2;
        block.a(bean2, i.a.a.a.a.a(bean2, kind2, false, false, 1));
        module = block;
    }
}
