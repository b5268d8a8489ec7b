/*
 * Builds the ConcealDb instance. It resolves a Context from the scope and assembles a
 * configuration with the 1-to-2 migration and one IO executor in both executor slots. It then
 * loads the implementation class by a derived name and hands that instance the configuration.
 * DatabaseModule registers this with the Single kind, and RecordingDaoDefinition asks the scope
 * for its result. Each failure, from a missing Context to a class that cannot be found or created,
 * surfaces as an exception with its own message.
 */
package app.di;

import android.content.Context;

import androidx.arch.core.executor.ArchTaskExecutor;

import app.cache.migration.DropEmptyTableMigration;

import ir.selviren.conceal.db.ConcealDb;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConcealDbDefinition extends Lambda implements Function2 {
    public static final ConcealDbDefinition INSTANCE = new ConcealDbDefinition();

    public ConcealDbDefinition() {
        super(2);
    }

    @Override
    public ConcealDb invoke(Object scope, Object parameters) {
        n.a.c.m.a $receiver = (n.a.c.m.a) scope;
        n.a.c.j.a it = (n.a.c.j.a) parameters;
        if ($receiver == null) {
            Intrinsics.checkNotNullParameter($receiver, "$receiver");
            throw null;
        } else if (it == null) {
            Intrinsics.checkNotNullParameter(it, "it");
            throw null;
        } else {
            Context androidContext;
            try {
                androidContext = (Context) $receiver.a(Reflection.getOrCreateKotlinClass(Context.class), null, null);
            } catch (Exception e) {
                throw new n.a.a.a.a("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.");
            }
            // The name is a constant of 10 characters after trimming, so the empty-name branch is
            // not taken.
            String name = "conceal_db".trim();
            if (name.length() == 0)
                throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            else {
                h.q.j_2.b journalMode = h.q.j_2.b.AUTOMATIC;
                h.q.j_2.c migrationContainer = new h.q.j_2.c();
                h.q.r.a[] migrations = new h.q.r.a[]{DropEmptyTableMigration.MIGRATION_1_2};
                Set<Integer> migrationsNotRequiredFrom = new HashSet<>();
                for (h.q.r.a migration : migrations) {
                    migrationsNotRequiredFrom.add(migration.a);
                    migrationsNotRequiredFrom.add(migration.b);
                }
                // Only MIGRATION_1_2 is registered, so the container holds a single step from
                // version 1 to version 2.
                migrationContainer.a(migrations);
                if (androidContext != null) {
                    // The same executor fills both executor arguments of the configuration.
                    Executor executor = ArchTaskExecutor.getIOThreadExecutor();
                    h.s.a.g.d factory = new h.s.a.g.d();
                    h.q.b configuration = new h.q.b(androidContext, name, factory, migrationContainer,
                            null, false, journalMode.a(androidContext), executor
                            , executor, false,
                            false, true,
                            null, null, null
                    );

                    String packageName;
                    String canonicalName;
                    String implClassName;
                    Object db;

                    // the generated implementation is <Name>_Impl in the same package
                    packageName = ConcealDb.class.getPackage().getName();
                    canonicalName = ConcealDb.class.getCanonicalName();
                    // For a top-level ConcealDb in package ir.selviren.conceal.db, stripping the
                    // package and its dot leaves ConcealDb, which gives ConcealDb_Impl; a nested
                    // Outer.Inner would give Outer_Inner_Impl.
                    implClassName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName).replace('.', '_') + "_Impl";

                    try {
                        String fullClassName = packageName.isEmpty() ? implClassName : packageName + "." + implClassName;
                        // Class.newInstance needs an accessible no-argument constructor; the three
                        // catches map a missing class, an inaccessible constructor and a failed
                        // instantiation to RuntimeExceptions.
                        db = Class.forName(fullClassName).newInstance();
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("cannot find implementation for " + ConcealDb.class.getCanonicalName() + ". " + implClassName + " does not exist");
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException("Cannot access the constructor" + ConcealDb.class.getCanonicalName());
                    } catch (InstantiationException e) {
                        throw new RuntimeException("Failed to create an instance of " + ConcealDb.class.getCanonicalName());
                    }

                    h.q.j_2 database = (h.q.j_2) db;
                    // The configuration goes to b before the object is returned, so callers
                    // receive only an instance that has already been given it.
                    database.b(configuration);
                    return (ConcealDb) database;
                } else {
                    // Reached only if the scope lookup returned null instead of throwing.
                    throw new IllegalArgumentException("Cannot provide null context for the database.");
                }
            }
        }
    }
}
