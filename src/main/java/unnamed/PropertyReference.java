package unnamed;

/** The delegated property a data store is read through. */
public final class PropertyReference {
}
