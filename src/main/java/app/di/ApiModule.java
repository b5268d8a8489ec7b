/*
 * Publishes a module with one Factory-kind definition, keyed by ApiService and backed by
 * ApiServiceDefinition.
 */
package app.di;

import app.net.api.ApiService;

import kotlin.jvm.internal.Reflection;

public final class ApiModule {
    public static final n.a.c.i.a module;

    static {
        n.a.c.i.a koinModule = new n.a.c.i.a(false, false);
        ApiServiceDefinition definition = ApiServiceDefinition.INSTANCE;
        n.a.c.e.c kind = n.a.c.e.c.Factory;

        n.a.c.e.b definition1 = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(ApiService.class));
        // The lambda is attached before the kind is set and the definition is registered.
        definition1.d = definition;

        n.a.c.e.d options = new n.a.c.e.d(false, false);
        definition1.a(kind);
        koinModule.a(definition1, options);

        module = koinModule;
    }
}
