/*
 * Every callback defaults to doing nothing, so implementers override only the ones they need.
 */
package unnamed

/** Follows an AccessibilityScanner run. */
interface AccessibilityListener {
    fun onPackageStarted(index: Int, packageName: String) {}

    fun onEvent(event: ScannedEvent) {}

    /** Called when no package is left. */
    suspend fun awaitIdle() {}
}
