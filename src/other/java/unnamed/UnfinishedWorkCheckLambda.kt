/*
 * A flow retry predicate that logs each failure and waits before retrying.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UnfinishedWorkCheckLambda : suspend (FlowCollector<Any?>, Throwable, Long) -> Boolean {

    /**
     * Returns true every time, so this predicate never ends the retrying. Attempt 0 waits 0 ms and
     * attempt 2 waits 60000 ms unless the cap is lower.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable, attempt: Long): Boolean {
        WorkLog.instance().error(UnfinishedWorkCheck.TAG, "Cannot check for unfinished work", cause)
        // Back off linearly per attempt, capped at the maximum delay
        delay(minOf(attempt * 30000L, UnfinishedWorkCheck.MAX_DELAY_MS))
        return true
    }
}
