package app.di;

import android.app.Application;

import app.image.model.ImageModel;
import app.image.model.ImageViewModel;

import h.b.k.v;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;
import k.o.c.p_2;

/**
 * Builds an ImageViewModel from the Application and an ImageModel resolved from the scope. Null
 * scope or null parameters are rejected.
 */
public final class ProcessingViewModelDefinition extends i_2 implements c {
    public static final ProcessingViewModelDefinition INSTANCE = new ProcessingViewModelDefinition();

    public ProcessingViewModelDefinition() {
        super(2);
    }

    @Override
    public ImageViewModel a(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            Application application = v.a($receiver);
            // The ImageModel comes from its own factory definition, so every view model gets a new
            // instance.
            ImageModel imageModel = (ImageModel) $receiver.a(p_2.a(ImageModel.class), null, null);
            return new ImageViewModel(application, imageModel);
        }
    }
}
