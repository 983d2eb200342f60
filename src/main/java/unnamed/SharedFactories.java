/*
 * Builds data store instances: each createDataStore call returns a new DataStoreInstance, so
 * sharing one means keeping the returned reference.
 */
package unnamed;

import java.util.List;

public final class SharedFactories {
    private SharedFactories() {
    }

    public static DataStoreInstance createDataStore(final StoreConfig config, final List migrations,
            final ScopeHandle scope, final ContextBoundAction produceFile) {
        return new DataStoreInstance();
    }
}
