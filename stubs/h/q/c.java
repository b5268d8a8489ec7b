// Stand-in for Room's EntityDeletionOrUpdateAdapter under its shrunk name h.q.c: the shared
// delete statement of an entity (its callers bind the key themselves).
package h.q;

/**
 * No bind or handle methods here, unlike Room's adapter.
 */
public abstract class c<T> extends o_2 {
    public c(j_2 database) {
        super(database);
    }
}
