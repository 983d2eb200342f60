/*
 * fail never returns normally, so a call to it ends the caller's path.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    /** Always throws an IllegalStateException with the message. */
    public static void fail(final String message) {
        throw new IllegalStateException(message);
    }
}
