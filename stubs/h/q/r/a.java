// Stand-in for Room's Migration under its shrunk name h.q.r.a: moves a database from schema
// version a (start) to b (end).
package h.q.r;

public abstract class a {
    public final int a;
    public final int b;

    public a(int startVersion, int endVersion) {
        this.a = startVersion;
        this.b = endVersion;
    }

    public abstract void a(h.s.a.b database);
}
