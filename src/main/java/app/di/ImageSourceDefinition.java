package app.di;

import app.parse.ParseViewModel;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;

/**
 * Factory lambda that returns a new ParseViewModel each time and takes no dependencies. It rejects
 * a null scope or null parameters.
 */
public final class ImageSourceDefinition extends i_2 implements c {
    public static final ImageSourceDefinition INSTANCE = new ImageSourceDefinition();

    public ImageSourceDefinition() {
        super(2);
    }

    @Override
    public ParseViewModel a(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            return new ParseViewModel();
        }
    }
}
