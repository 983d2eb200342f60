package unnamed;

/** Settings of a data store. */
public final class StoreConfig {
}
