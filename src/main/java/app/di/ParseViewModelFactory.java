/*
 * Returns a new ParseViewModel on every call once both arguments pass the Kotlin null-parameter
 * check.
 */
package app.di;

import app.parse.ParseViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParseViewModelFactory extends Lambda implements Function2 {
    public static final ParseViewModelFactory INSTANCE = new ParseViewModelFactory();

    public ParseViewModelFactory() {
        super(2);
    }

    @Override
    public ParseViewModel invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            // Nothing is resolved from the scope, so this definition has no dependency that could
            // fail to resolve.
            return new ParseViewModel();
        }
    }
}
