/*
 * A suspend lambda whose behaviour is selected by kind. Kind 0 handles one entry of a
 * PendingTaskRunner. Kind 1 runs a guarded call sequence on a uh3 target. Any other kind yields,
 * then runs a ck block on tg2's context before calling a0.
 */
package unnamed

import ads_mobile_sdk.`is`
import ads_mobile_sdk.ck
import ads_mobile_sdk.n21
import ads_mobile_sdk.tg2
import ads_mobile_sdk.uh3
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield

class CacheLoaderSuspendLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return when (kind) {
            0.toByte() -> {
                val runner = target as PendingTaskRunner
                // Every path of this branch sets completed to true, including when no entry or no
                // listener is present.
                runner.awaitReady()

                val pair = runner.nextEntry()
                if (pair == null) {
                    runner.completed = true
                    return Unit
                }
                val workerClassName = pair.first as String
                // The second element must be a DelayAmount, otherwise the cast throws; its value
                // is passed to the listener with the class name.
                val periodicityInfo = (pair.second as DelayAmount).value
                val workSpecIds = runner.listener
                if (workSpecIds == null) {
                    runner.completed = true
                    return Unit
                }
                workSpecIds.onEntry(workerClassName, periodicityInfo)
                runner.completed = true
                Unit
            }
            1.toByte() -> {
                val uh = target as uh3
                try {
                    val flags = uh.d.s
                    val tag = "gads:cache_sdk_core:enabled"
                    // When the core cache is enabled and already handled, there is nothing to load
                    if (flags.a(tag, true, `is`.a) as Boolean) {
                        if (uh.j() as Boolean) return null
                    }
                    uh.i()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    n21(e)
                }
            }
            else -> {
                val tg = target as tg2
                // Yielding first lets other coroutines run, and checks for cancellation before the
                // context switch.
                yield()
                withContext(tg.d, ck(tg, null, 10.toByte()))
                tg.i.a0()
                Unit
            }
        }
    }
}
