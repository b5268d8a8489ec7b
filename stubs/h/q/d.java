// Stand-in for Room's EntityInsertionAdapter under its shrunk name h.q.d: the shared insert
// statement of an entity; a(stmt, item) binds the item's fields.
package h.q;

import h.s.a.f;

/**
 * No insert methods here, unlike Room's adapter.
 */
public abstract class d<T> extends o_2 {
    public d(j_2 database) {
        super(database);
    }

    /** Binds the item to the statement. */
    public abstract void a(f statement, T item);
}
