package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.HandlerThread
import com.nordator.zerocleaner.services.AppAccessService
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccessibilityScanner(
    val context: Context,
    val fastMode: Boolean,
    val packageNames: List<String>,
    val listener: AccessibilityListener,
) {
    val workerThread = HandlerThread("worker").apply { start() }
    val handlerContext = Handler(workerThread.looper).asCoroutineDispatcher()
    val executor = Executors.newSingleThreadExecutor()
    val scope = CoroutineScope(SupervisorJob() + executor.asCoroutineDispatcher())

    val pendingSession = AtomicReference<PendingSession?>(null)
    val running = AtomicBoolean(false)
    val ignoredWindowIds = CopyOnWriteArraySet<Int>()
    val eventChannel = Channel<ScannedEvent>(Channel.UNLIMITED)

    val screenWidth = context.resources.displayMetrics.widthPixels
    var currentIndex = -1

    /**
     * Returns at once when the accessibility service is not running.
     */
    suspend fun collectNodes() {
        val events = AppAccessService.instance?.eventSink ?: return
        for (nodeEvent in events) {
            val session = pendingSession.get()
            val node = nodeEvent.info
            // Nodes with no session to handle them are recycled here, because nothing else will.
            if (!running.get() || session == null || node.windowId in ignoredWindowIds) {
                NodeUtils.recycle(node)
            } else {
                // Running in the session scope means cancelling the session drops its pending node
                // work.
                session.scope.launch {
                    processNode(session, nodeEvent)
                }
            }
        }
    }

    suspend fun runLoop() {
        eventChannel.consumeEach { event ->
            // Tear down the session of the previous package before handling its result
            pendingSession.getAndSet(null)?.let { session ->
                session.started.set(false)
                session.scope.cancel()
                session.pendingAction.getAndSet(null)?.isActive?.set(false)
            }

            if (!event.isValid) {
                EventCache.pending.clear()
                SharedState.pendingPackages = null
            }

            listener.onEvent(event)

            // currentIndex is the package just handled; with 3 packages and index 2 there is no
            // next one.
            val hasNext = currentIndex + 1 < packageNames.size
            if (!hasNext) {
                listener.awaitIdle()
                running.set(false)
            } else {
                // The 1 s pause between packages applies only when fastMode is false.
                if (!fastMode) {
                    delay(1_000.toDuration(DurationUnit.MILLISECONDS))
                }
                launchNext()
            }
        }
    }

    suspend fun launchNext() {
        if (!running.get())
            return

        var packageName: String
        // Skip packages that are no longer installed
        do {
            if (currentIndex + 1 >= packageNames.size) {
                listener.awaitIdle()
                return
            }

            // currentIndex starts at -1, so the first package picked is index 0.
            packageName = packageNames[++currentIndex]
        } while (PackageInfoHelper.find(context.packageManager, packageName, PackageManager.GET_META_DATA) == null)

        listener.onPackageStarted(currentIndex, packageName)

        val session = PendingSession(
            packageName = packageName,
            mainDispatcher = handlerContext,
            eventChannel = eventChannel,
            scanner = this,
        )

        // Publish the session before starting it so collectNodes routes its nodes to it.
        pendingSession.set(session)
        // Guards against launching run() twice for one session.
        if (!session.started.getAndSet(true)) {
            session.scope.launch {
                session.run()
            }
        }
    }

    fun trackWindow(windowId: Int) {
        ignoredWindowIds += windowId
    }
}
