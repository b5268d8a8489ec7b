/*
 * Publishes a module keyed by ConcealDb and RecordingDao. The database definition has the Single
 * kind and the DAO definition the Factory kind, and the DAO lambda resolves ConcealDb from the
 * same scope.
 */
package app.di;

import app.cache.dao.RecordingDao;

import ir.selviren.conceal.db.ConcealDb;

import kotlin.jvm.internal.Reflection;

public final class DatabaseModule {

    public static final n.a.c.i.a module;

    static {
        n.a.c.i.a koinModule = new n.a.c.i.a(false, false);

        ConcealDbDefinition db = ConcealDbDefinition.INSTANCE;
        n.a.c.e.c dbKind = n.a.c.e.c.Single;
        n.a.c.e.b dbSIFactory = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(ConcealDb.class));
        dbSIFactory.d = db;
        dbSIFactory.a(dbKind);
        n.a.c.e.d dbDC = new n.a.c.e.d(false, false);
        koinModule.a(dbSIFactory, dbDC);

        // RecordingDaoDefinition calls getRecordingDao on the ConcealDb it resolves, so each DAO
        // request goes through the Single-kind database definition above.
        RecordingDaoDefinition dao = RecordingDaoDefinition.INSTANCE;
        n.a.c.e.c daoKind = n.a.c.e.c.Factory;
        n.a.c.e.b daoFactory
                = new n.a.c.e.b<>(null, Reflection.getOrCreateKotlinClass(RecordingDao.class));
        daoFactory.d = dao;
        n.a.c.e.d daoDC = new n.a.c.e.d(false, false);
        daoFactory.a(daoKind);
        koinModule.a(daoFactory, daoDC);

        module = koinModule;
    }

}
