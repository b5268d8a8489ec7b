/*
 * Memberless type that RecordingDaoImpl implements and DatabaseModule registers definitions under.
 */
package app.cache.dao;

public interface RecordingDao {
}
