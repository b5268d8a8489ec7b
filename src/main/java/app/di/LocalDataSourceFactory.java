/*
 * Builds an InfoRepositoryImpl around the ApiService resolved without a qualifier from the given
 * scope, and DataSourceModule binds the result as InfoRepository. A null scope or null parameters
 * throw from the Kotlin parameter check before the lookup. Every successful call returns a new
 * repository.
 */
package app.di;

import app.net.api.ApiService;
import app.repository.InfoRepositoryImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LocalDataSourceFactory extends Lambda implements Function2 {
    public static final LocalDataSourceFactory INSTANCE = new LocalDataSourceFactory();

    public LocalDataSourceFactory() {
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
            ApiService apiService = (ApiService) scope.a(Reflection.getOrCreateKotlinClass(ApiService.class), null, null);
            return new InfoRepositoryImpl(apiService);
        } else {
            Intrinsics.checkNotNullParameter(parameters, "it");
            throw null;
        }
    }
}
