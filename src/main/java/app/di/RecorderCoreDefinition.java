/*
 * Builds a RecordingInfoViewModel from a RemoteDataSource and an InfoRepository, both resolved
 * from the scope without a qualifier. ConcealViewModelDefinition and PreviewViewModelDefinition
 * request this type.
 */
package app.di;

import app.repository.InfoRepository;
import app.repository.RemoteDataSource;
import app.conceal.work.RecordingInfoViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RecorderCoreDefinition extends Lambda implements Function2 {

    public static final RecorderCoreDefinition INSTANCE = new RecorderCoreDefinition();

    public RecorderCoreDefinition() {
        super(2);
    }

    @Override
    public RecordingInfoViewModel invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        // Declared ahead of the checks but assigned only on the path where both arguments are
        // non-null.
        RemoteDataSource ds;
        InfoRepository repository;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            // The data source is resolved before the repository, so if both lookups would fail,
            // the error is raised for the data source.
            ds = (RemoteDataSource) $receiver.a(Reflection.getOrCreateKotlinClass(RemoteDataSource.class), null, null);
            repository = (InfoRepository) $receiver.a(Reflection.getOrCreateKotlinClass(InfoRepository.class), null, null);
            return new RecordingInfoViewModel(ds, repository);
        }
    }

}
