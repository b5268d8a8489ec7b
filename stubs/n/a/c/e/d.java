package n.a.c.e;

/**
 * Stand-in for the DI container's definition options under their shrunk name: whether the
 * instance is made when the container starts, and whether the definition may replace another one
 * with the same type and qualifier.
 */
public final class d {
    public final boolean createdAtStart;
    public final boolean override;

    public d(boolean createdAtStart, boolean override) {
        this.createdAtStart = createdAtStart;
        this.override = override;
    }
}
