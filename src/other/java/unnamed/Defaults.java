/*
 * Creates one shared ProviderEntry, DEFAULT, from a ValueFactory once, when the class is first
 * initialized.
 */
package unnamed;

public abstract class Defaults {

    public static final ProviderEntry DEFAULT;

    static {
        ValueFactory factory = new ValueFactory((byte) 9);
        DEFAULT = new ProviderEntry(factory, (byte) 1);
    }
}
