package unnamed;

/** A data store made by SharedFactories.createDataStore. */
public final class DataStoreInstance {
}
