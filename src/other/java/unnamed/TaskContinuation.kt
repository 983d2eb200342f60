/*
 * Runs one of many suspend jobs chosen by taskId, each of which casts payload to the type its
 * branch expects and works on that object. A caller builds an instance with a payload and an id,
 * then invokes it as a suspend function. No branch uses the scope argument. Several branches wait
 * first, then load or read data, sort the result in place, and publish it on
 * Dispatchers.Main.immediate. Branch 4 and the fallback branch loop without end, so they stop only
 * through cancellation or an exception that escapes.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import java.time.LocalDate
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.firstOrNull

/**
 * The payload must be of the type that the taskId branch casts to, otherwise invoke throws
 * ClassCastException; any id outside 0 to 14 falls to the queue-processing branch.
 */
class TaskContinuation(
    val payload: Any,
    val taskId: Byte
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (taskId) {
            0.toByte() -> {
                val req = payload as PrefetchRequest
                // Waits 200 ms before loading anything.
                delay(200.milliseconds)
                val resources = PrefetchResourceLoader.load(req.context, req.config)
                resources.sortWith(ItemComparator(5))
                // The immediate dispatcher runs the block without a re-dispatch when the caller is
                // already on the main thread.
                withContext(Dispatchers.Main.immediate) { req.apply(resources) }
                Unit
            }
            1.toByte() -> {
                val statsObserver = payload as StatsFlowHolder
                (statsObserver.readiness.signal as ReadySignal).await()
                statsObserver.stats().updates.conflate().collect(StatsCollector(statsObserver, 2))
                Unit
            }
            2.toByte() -> {
                val tracker = payload as AppUsageTracker
                val entries = tracker.list
                val repo = tracker.repository
                delay(300.milliseconds)
                val date = LocalDate.now()
                // Mode 0 loads today's counts, mode 1 loads yesterday's, and any other mode passes
                // null; LocalDate.toString gives the ISO yyyy-MM-dd form.
                val counts = when (tracker.mode) {
                    0 -> repo.loadCounts(date.toString())
                    1 -> repo.loadCounts(date.minusDays(1).toString())
                    else -> repo.loadCounts(null)
                }
                counts.forEach { (pkg, minutes) ->
                    tracker.total += minutes
                    entries += UsageEntry(
                        icon = AppInfoLoader.icon(tracker.context.packageManager, pkg),
                        name = AppInfoLoader.name(tracker.context.packageManager, pkg),
                        time = minutes
                    )
                }
                entries.sortWith(ItemComparator(11))
                // The loading flag is cleared only after the list is filled and sorted.
                tracker.loading.value = false
                Unit
            }
            3.toByte() -> {
                val tracker = payload as DataUsageTracker
                val today = LocalDate.now().toString()
                val getTodayUsage = tracker.repository.loadCounts(today)
                // An empty map sums to 0, which still goes through formatBytes.
                val used = getTodayUsage.values.sum()
                val parts = PrefetchResourceLoader.formatBytes(used).split(" ")
                // The value is expected as "number unit"; a missing first or second part falls
                // back to "0" or "MB".
                val total = parts.getOrElse(0) { "0" }
                val unit = parts.getOrElse(1) { "MB" }
                withContext(Dispatchers.Main.immediate) { tracker.update(total, unit) }
                Unit
            }
            4.toByte() -> {
                val holder = payload as ChannelHolder
                while (true) {
                    holder.receiver?.receive()
                    if (holder.handler != null) {
                        // Wait for the next frame before handling
                        withFrameMillis { }
                        holder.handler?.cancel()
                    }
                }
            }
            5.toByte() -> {
                val node = payload as PointerInputNode
                // Calls node.invoke with node.task as its receiver.
                with(node.task) { node.invoke() }
                Unit
            }
            6.toByte() -> {
                val loader = payload as InstalledAppsLoader
                delay(200.milliseconds)
                val names = loader.repository.readNames()
                val apps = ArrayList<InstalledApp>()
                for (packageName in names) {
                    val packageManager = loader.context.packageManager
                    // Skip packages that are no longer installed
                    if (AppInfoLoader.applicationInfo(packageManager, packageName, 128) != null) {
                        val label = AppInfoLoader.name(loader.context.packageManager, packageName)
                        val icon = AppInfoLoader.icon(loader.context.packageManager, packageName)
                        // The final false is passed to every app that passes the check.
                        apps += InstalledApp(packageName, label, icon, false)
                    }
                }
                apps.sortWith(ItemComparator(18))
                withContext(Dispatchers.Main.immediate) { loader.publish(apps) }
                Unit
            }
            7.toByte() -> {
                val prefetcher = payload as ads_mobile_sdk.pc4
                ads_mobile_sdk.pc4.c(prefetcher)
                // Reads a setting by key, using the three-element list as the default, and casts
                // the result to List<String> without checking it.
                val urls = prefetcher.c.a(
                    "gads:webview_prefetch_resources_url_list",
                    listOf(
                        "TryRoom",
                        "TryRoom",
                        "https://www.googletagservices.com/activeview/js/current/lidar.js?cache=r20110914"
                    ),
                    ads_mobile_sdk.`is`.`a$16`
                ) as List<String>
                ads_mobile_sdk.pc4.a(prefetcher, urls)
                Unit
            }
            8.toByte() -> {
                val initializer = payload as ads_mobile_sdk.ko
                val store = initializer.b.a.get() as SettingsStore<*>
                // With no stored settings, an empty B(), or a C() below 2, the task ends without
                // doing anything.
                val settings = store.data.firstOrNull() as ads_mobile_sdk.en? ?: return Unit
                if (settings.B().isEmpty() || settings.C() < 2) {
                    return Unit
                }
                // Because && short-circuits, initializer.a(settings) runs only when the flag is
                // enabled.
                if (initializer.d.a("gads:app_settings_expiry_check_on_init:enabled", false, ads_mobile_sdk.`is`.a) as Boolean && !initializer.a(settings)) {
                    return Unit
                }
                val lp = try {
                    ConfigParser().parse(settings.B(), TypeRef(PlayConfigFetcher::class.java)) as PlayConfigFetcher
                } catch (e: Exception) {
                    // A parse failure records the exception message, or the class name when there
                    // is no message, and ends the task quietly instead of rethrowing.
                    ErrorReport.of(e).messages.add(e.message ?: e.javaClass.name)
                    null
                }
                if (lp == null) {
                    return Unit
                }
                initializer.a(settings, lp)
                Unit
            }
            9.toByte() -> {
                val checker = payload as ads_mobile_sdk.et2
                delay(checker.a.C0)
                ads_mobile_sdk.et2.a(checker)
                Unit
            }
            10.toByte() -> {
                val dispatcher = payload as ads_mobile_sdk.i24
                // Calls e.a() first, then d.a().
                dispatcher.e.a()
                dispatcher.d.a()
                Unit
            }
            11.toByte() -> {
                val monitorTimeout = payload as ads_mobile_sdk.c11
                // Waits for the configured timeout, 3000 ms by default; if m is still false
                // afterwards, it logs and calls e() and then c().
                val timeout = monitorTimeout.e.a("gads:timeout_for_show_call_succeed:ms", 3000.milliseconds, ads_mobile_sdk.`is`.`a$19`) as Duration
                delay(timeout)
                if (!monitorTimeout.m.get()) {
                    ads_mobile_sdk.q.c("Full screen Activity took too long to start.", null)
                    monitorTimeout.e()
                    monitorTimeout.c()
                }
                Unit
            }
            12.toByte() -> {
                val load = payload as ads_mobile_sdk.bi1
                val data = ads_mobile_sdk.bi1.b(load) as ads_mobile_sdk.hj1
                if (!data.A()) {
                    return Unit
                }
                ads_mobile_sdk.bi1.a(load, data.v(), null as PlayConfigFetcher?)
                Unit
            }
            13.toByte() -> {
                val pre = payload as ads_mobile_sdk.vs2
                // The default wait is 180 seconds.
                val delay0 = pre.c.a("gads:play_prewarm_manager_connection_duration", 180.seconds, ads_mobile_sdk.`is`.`a$23`) as Duration
                delay(delay0)
                ads_mobile_sdk.vs2.a(pre)
                Unit
            }
            14.toByte() -> {
                val cld = payload as ads_mobile_sdk.c20
                val ttl = cld.m.a("gads:cld_fetch_delay_on_cache_hit", 60.seconds, ads_mobile_sdk.`is`.`a$23`) as Duration
                delay(ttl)
                // Suspends until CacheFetchTask finishes on the cld.c context.
                withContext(cld.c, CacheFetchTask(cld, true, null, null))
                Unit
            }
            else -> {
                val queue = payload as ads_mobile_sdk.yj3
                // Process the tasks
                while (true) {
                    // Tasks run one at a time in the order they are received. An exception from a
                    // task is logged and the loop moves on. A cancelled coroutine makes the next
                    // receive throw, which ends the loop.
                    val task = queue.b.receive()
                    try {
                        task.invoke()
                    } catch (e: Throwable) {
                        queue.a.a("Exception caught executing serial event queue task", e)
                    }
                }
            }
        }
    }
}
