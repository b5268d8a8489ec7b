package n.a.b.a;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KClass;

/**
 * Stand-in for the DI container's view model parameters under their shrunk name: which view model
 * (type, qualifier, parameters) is wanted for which owner, and where it is kept: the store that
 * "from" gives, or the owner's own ViewModelStore when "from" is left out (mask bit 8).
 */
public final class a {
    public final KClass<?> clazz;
    public final LifecycleOwner owner;
    public final n.a.c.k.a qualifier;
    public final Function0 from;
    public final Function0 parameters;

    public a(KClass<?> clazz, LifecycleOwner owner, n.a.c.k.a qualifier, Function0 from, Function0 parameters, int mask) {
        this.clazz = clazz;
        this.owner = owner;
        this.qualifier = qualifier;
        this.from = (mask & 8) != 0 ? null : from;
        this.parameters = parameters;
    }

    /** The ViewModelStoreOwner that keeps the view model. */
    public ViewModelStoreOwner storeOwner() {
        return from != null ? (ViewModelStoreOwner) from.invoke() : (ViewModelStoreOwner) owner;
    }
}
