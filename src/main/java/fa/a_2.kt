/*
 * Implemented by r0_2 and g_2; InterstitialCloseCallback runs one as onFinished.
 */
package fa

/** A callback that takes no argument. */
fun interface a_2 {
    fun m()
}
