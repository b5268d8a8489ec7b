package app.ui.base;

import h.n.h0;

import k.o.c.h_2;

/**
 * Base for view models; it requires a non-null model but keeps no reference to it.
 */
public abstract class BaseViewModel extends h0 {

    public BaseViewModel(BaseModel model) {
        super();
        if (model == null) {
            h_2.a("model");
            throw null;
        }
    }
}
