/*
 * Abstract database type whose subclass must supply the RecordingDao accessor.
 */
package ir.selviren.conceal.db;

import app.cache.dao.RecordingDao;

import h.q.j_2;

public abstract class ConcealDb extends j_2 {

    public abstract RecordingDao getRecordingDao();
}
