package h.n;

/**
 * Stand-in for androidx.lifecycle.LifecycleOwner under its shrunk name.
 */
public interface s extends androidx.lifecycle.LifecycleOwner {
}
