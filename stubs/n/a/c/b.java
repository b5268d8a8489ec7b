package n.a.c;

/**
 * Stand-in for the DI container's application under its shrunk name: it holds the container a
 * and loads modules into it (a(modules), or b.a(app, modules)). Its companion c makes one (a()),
 * and gives (b()) or sets (a(logger)) the logger b_3 that the container writes to; until a logger
 * is set, nothing is written.
 */
public final class b {
    public static final Companion c = new Companion();
    public static n.a.c.h.c b_3 = new n.a.c.h.c(n.a.c.h.b.NONE) {
        @Override
        public void log(n.a.c.h.b messageLevel, String message) {
        }
    };

    public final n.a.c.a a = new n.a.c.a();

    public static void a(b application, Iterable<n.a.c.i.a> modules) {
        application.a.load(modules);
    }

    public void a(Iterable<n.a.c.i.a> modules) {
        a(this, modules);
    }

    public static final class Companion {
        private Companion() {
        }

        public b a() {
            return new b();
        }

        public n.a.c.h.c b() {
            return b_3;
        }

        public void a(n.a.c.h.c logger) {
            b_3 = logger;
        }
    }
}
