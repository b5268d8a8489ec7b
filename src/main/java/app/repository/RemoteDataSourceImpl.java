package app.repository;

import app.cache.dao.RecordingDao;

/**
 * Reaches the recordings through the recording DAO.
 */
public class RemoteDataSourceImpl implements RemoteDataSource {
    public final RecordingDao recordingDao;

    /**
     * Holds the DAO it is given and opens nothing itself.
     */
    public RemoteDataSourceImpl(RecordingDao recordingDao) {
        this.recordingDao = recordingDao;
    }
}
