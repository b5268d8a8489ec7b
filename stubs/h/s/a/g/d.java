// Stand-in for Room's FrameworkSQLiteOpenHelperFactory under its shrunk name h.s.a.g.d: makes
// the framework open helper (h.s.a.g.c) from a helper configuration.
package h.s.a.g;

public final class d implements h.s.a.c.Factory {
    @Override
    public h.s.a.c a(h.s.a.c.b configuration) {
        return new c(configuration.context, configuration.name, configuration.callback);
    }
}
