package app.di;

import app.repository.InfoRepository;
import app.repository.RemoteDataSource;
import app.conceal.work.RecordingInfoViewModel;

import k.o.b.c;
import k.o.c.h_2;
import k.o.c.i_2;
import k.o.c.p_2;

/**
 * Builds a RecordingInfoViewModel from a RemoteDataSource and an InfoRepository, both resolved
 * unqualified from the same scope.
 */
public final class RecorderCoreDefinition extends i_2 implements c {

    public static final RecorderCoreDefinition INSTANCE = new RecorderCoreDefinition();

    public RecorderCoreDefinition() {
        super(2);
    }

    @Override
    public RecordingInfoViewModel a(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        RemoteDataSource ds;
        InfoRepository repository;
        if ($receiver == null) {
            h_2.a("$receiver");
            throw null;
        } else if (it == null) {
            h_2.a("it");
            throw null;
        } else {
            // The data source is resolved before the repository, so a missing data source is
            // reported first.
            ds = (RemoteDataSource) $receiver.a(p_2.a(RemoteDataSource.class), null, null);
            repository = (InfoRepository) $receiver.a(p_2.a(InfoRepository.class), null, null);
            return new RecordingInfoViewModel(ds, repository);
        }
    }

}
