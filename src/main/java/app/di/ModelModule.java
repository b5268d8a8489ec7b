/*
 * Publishes through module a block, built in the static initializer, with four bindings of kind
 * Factory and no qualifier: SampleRepository by SampleRepositoryFactory, RecordingInfoViewModel by
 * RecorderCoreDefinition, ParseViewModel by ParseViewModelFactory and ImageModel by
 * ImageModelFactory.
 */
package app.di;

import app.image.model.ImageModel;
import app.parse.ParseViewModel;
import app.sample.list.SampleRepository;
import app.conceal.work.RecordingInfoViewModel;

import kotlin.jvm.internal.Reflection;

public final class ModelModule {
    public static final n.a.c.i.a module;

    static {
        n.a.c.i.a block = new n.a.c.i.a(false, false);
        // Every binding takes the same steps. It fetches the definition, makes a bean keyed by the
        // type's Kotlin class with a null qualifier and stores the definition in field d. It then
        // adds the bean to the block with the value i.a.a.a.a.a returns for it and its kind.
        SampleRepositoryFactory definition = SampleRepositoryFactory.INSTANCE;
        n.a.c.e.c kind = n.a.c.e.c.Factory;
        n.a.c.e.b<SampleRepository> bean = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(SampleRepository.class));
        bean.d = definition;
        block.a(bean, i.a.a.a.a.a(bean, kind, false, false, 1));
        // The definition for RecordingInfoViewModel is RecorderCoreDefinition, not a class named
        // after the type, so changes to how it is built belong there.
        RecorderCoreDefinition definition2 = RecorderCoreDefinition.INSTANCE;
        n.a.c.e.c kind2 = n.a.c.e.c.Factory;
        n.a.c.e.b<RecordingInfoViewModel> bean2 = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(RecordingInfoViewModel.class));
        bean2.d = definition2;
        block.a(bean2, i.a.a.a.a.a(bean2, kind2, false, false, 1));
        ParseViewModelFactory definition3 = ParseViewModelFactory.INSTANCE;
        n.a.c.e.c kind3 = n.a.c.e.c.Factory;
        n.a.c.e.b<ParseViewModel> bean3 = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(ParseViewModel.class));
        bean3.d = definition3;
        block.a(bean3, i.a.a.a.a.a(bean3, kind3, false, false, 1));
        ImageModelFactory definition4 = ImageModelFactory.INSTANCE;
        n.a.c.e.c kind4 = n.a.c.e.c.Factory;
        n.a.c.e.b<ImageModel> bean4 = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(ImageModel.class));
        bean4.d = definition4;
        block.a(bean4, i.a.a.a.a.a(bean4, kind4, false, false, 1));
        module = block;
    }
}
