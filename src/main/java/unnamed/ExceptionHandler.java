/*
 * handle prints the stack trace to standard error and returns, so the caller continues.
 */
package unnamed;

public final class ExceptionHandler {
    private ExceptionHandler() {
    }

    /** Reports an exception that the caller recovers from. */
    public static void handle(final Throwable throwable) {
        throwable.printStackTrace();
    }
}
