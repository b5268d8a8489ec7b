/*
 * Publishes a module of four Factory-kind definitions keyed by ListViewModel, ConcealViewModel,
 * ConcealPreviewViewModel and ImageViewModel, each backed by its own Definition lambda. Every
 * block follows the same order: create the definition for the class, attach the lambda, set the
 * kind, register it with its options, then pass it to v.a. The module is built once during static
 * initialization and read through the module field.
 */
package app.di;

import app.image.model.ImageViewModel;
import app.sample.list.ListViewModel;
import app.parse.ConcealPreviewViewModel;
import app.conceal.work.ConcealViewModel;

import h.b.k.v;

import kotlin.jvm.internal.Reflection;

public final class ViewModelModule {

    public static final n.a.c.i.a module;

    static {
        n.a.c.i.a koinModule = new n.a.c.i.a(false, false);

        ListViewModelDefinition listDefinition = ListViewModelDefinition.INSTANCE;
        n.a.c.e.c listKind = n.a.c.e.c.Factory;
        n.a.c.e.b listFactory = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(ListViewModel.class));
        listFactory.d = listDefinition;
        n.a.c.e.d listDC = new n.a.c.e.d(false, false);
        listFactory.a(listKind);
        koinModule.a(listFactory, listDC);
        // v.a receives each definition only after module.a has registered it, and this order
        // repeats in all four blocks.
        v.a(listFactory);

        ConcealViewModelDefinition conceal = ConcealViewModelDefinition.INSTANCE;
        n.a.c.e.c concealKind = n.a.c.e.c.Factory;
        n.a.c.e.b concealFactory = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(ConcealViewModel.class));
        concealFactory.d = conceal;
        n.a.c.e.d concealDC = new n.a.c.e.d(false, false);
        concealFactory.a(concealKind);
        koinModule.a(concealFactory, concealDC);
        v.a(concealFactory);

        PreviewViewModelDefinition preview = PreviewViewModelDefinition.INSTANCE;
        n.a.c.e.c previewKind = n.a.c.e.c.Factory;
        n.a.c.e.b previewFactory = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(ConcealPreviewViewModel.class));
        previewFactory.d = preview;
        n.a.c.e.d previewDC = new n.a.c.e.d(false, false);
        previewFactory.a(previewKind);
        koinModule.a(previewFactory, previewDC);
        v.a(previewFactory);

        ImageViewModelDefinition image = ImageViewModelDefinition.INSTANCE;
        n.a.c.e.c imageKind = n.a.c.e.c.Factory;
        n.a.c.e.b imageFactory = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(ImageViewModel.class));
        imageFactory.d = image;
        n.a.c.e.d imageDC = new n.a.c.e.d(false, false);
        imageFactory.a(imageKind);
        koinModule.a(imageFactory, imageDC);
        v.a(imageFactory);

        // Assigned last, after all four definitions are registered.
        module = koinModule;
    }

}
