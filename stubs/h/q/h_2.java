// Stand-in for Room's InvalidationTracker under its shrunk name h.q.h_2: knows the database's
// tables (a_3: lower-case name -> id), resolves view names to their tables (b(names)), holds the
// live-data container (i_4) and tells its observers when tables changed (after a successful write
// transaction; every table counts as changed, as the writes are not traced per table). Shadow
// tables (full-text search) are not tracked separately.
package h.q;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class h_2 {
    public final Map<String, Integer> a_3;
    public final g_2 i_4;
    public final j_2 database;
    private final Map<String, Set<String>> viewTables;
    /** Held weakly: an observer lives as long as the live data that owns it. */
    private final Set<Observer> observers = Collections.newSetFromMap(new WeakHashMap<Observer, Boolean>());

    public h_2(j_2 database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.viewTables = viewTables;
        this.a_3 = new HashMap<>();
        for (int id = 0; id < tableNames.length; id++) {
            a_3.put(tableNames[id].toLowerCase(Locale.US), id);
        }
        this.i_4 = new g_2(database);
    }

    /** Resolves view names to the tables they read; other names stay as they are. */
    public String[] b(String[] names) {
        Set<String> resolved = new LinkedHashSet<>();
        for (String name : names) {
            Set<String> tables = viewTables.get(name.toLowerCase(Locale.US));
            if (tables != null) {
                resolved.addAll(tables);
            } else {
                resolved.add(name);
            }
        }
        return resolved.toArray(new String[0]);
    }

    public void addObserver(Observer observer) {
        synchronized (observers) {
            // Unknown table names are accepted here; Room's addObserver throws
            // IllegalArgumentException for them.
            observers.add(observer);
        }
    }

    /** Tells the observers of the known tables that they changed. */
    public void notifyTablesChanged() {
        List<Observer> current;
        synchronized (observers) {
            current = new ArrayList<>(observers);
        }
        for (Observer observer : current) {
            for (String table : observer.tables) {
                if (a_3.containsKey(table.toLowerCase(Locale.US))) {
                    observer.onInvalidated();
                    break;
                }
            }
        }
    }

    /** Watches some tables. */
    public abstract static class Observer {
        final String[] tables;

        protected Observer(String[] tables) {
            this.tables = tables;
        }

        public abstract void onInvalidated();
    }
}
