/*
 * Abstract BaseRecord whose constructor passes null for all nine record arguments.
 */
package unnamed;

public abstract class DefaultBase extends BaseRecord {
    protected DefaultBase() {
        super(null, null, null, null, null, null, null, null, null);
    }
}
