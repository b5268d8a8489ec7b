package n.a.c.i;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the DI container's module under its shrunk name: the definitions that one part of
 * the app declares; a(bean, options) adds one. The module's flags (made at start, may override)
 * are added to each definition's own.
 */
public final class a {
    public final boolean createdAtStart;
    public final boolean override;
    public final List<n.a.c.e.b<?>> definitions = new ArrayList<>();

    public a(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }

    public void a(n.a.c.e.b<?> bean, n.a.c.e.d options) {
        bean.options = new n.a.c.e.d(options.createdAtStart || createdAtStart, options.override || override);
        definitions.add(bean);
    }
}
