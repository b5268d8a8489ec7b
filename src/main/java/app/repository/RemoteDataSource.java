package app.repository;

/**
 * Where the app's recordings are kept; the DI definitions resolve it by this type.
 */
public interface RemoteDataSource {
}
