package h.n;

/**
 * Stand-in for androidx.lifecycle.ViewModel under its shrunk name.
 */
public abstract class h0 extends androidx.lifecycle.ViewModel {
}
