package app.di;

import app.net.api.ApiService;
import app.repository.InfoRepositoryImpl;

/**
 * Builds the info repository from the unqualified ApiService; both the scope and the parameters
 * must be non-null.
 */
public final class LocalDataSourceFactory extends k.o.c.i_2 implements k.o.b.c {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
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
            // Resolution fails unless an unqualified ApiService binding is loaded.
            ApiService apiService = (ApiService) scope.a(k.o.c.p_2.a(ApiService.class), null, null);
            return new InfoRepositoryImpl(apiService);
        } else {
            k.o.c.h_2.a("it");
            throw null;
        }
    }
}
