package unnamed

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay

/**
 * Up to 5 attempts, 50 ms apart; after the fifth failure the loop ends without reporting it.
 */
class PipEnterRetry(private val activity: com.nordator.zerocleaner.ui.activities.pip.PipActivity, private val params: android.app.PictureInPictureParams) {

    suspend fun run() {
        var attempt = 0
        val retryDelayMillis = 50L
        while (attempt < 5) {
            try {
                activity.pipRequested = true
                activity.enterPictureInPictureMode(params)
                break
            } catch (t: Throwable) {
                // Stop retrying once the activity is going away.
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                delay(retryDelayMillis.toDuration(DurationUnit.MILLISECONDS))
                attempt++
            }
        }
    }
}
