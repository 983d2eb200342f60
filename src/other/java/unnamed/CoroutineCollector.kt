/*
 * Implements one flow collector whose byte mode picks between several unrelated emit behaviours.
 * The source, target and action fields hold whatever objects that mode casts them to. Mode 0
 * tracks UI interactions, mode 1 drops values until a predicate fails, and mode 2 runs a query per
 * value. Modes 3 and 4 show an ad through collectWhenStarted, mode 5 shows or loads an ad, and
 * mode 6 starts a consent check. Every other mode, including the 7 set by the secondary
 * constructor, forwards through emitInContext. A field of the wrong type for its mode fails as a
 * cast exception at emit time.
 */
package unnamed

import android.app.Activity
import com.nordator.zerocleaner.ui.activities.main.MainActivity
import java.util.Queue
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

// One collector class shared by several flows; mode picks the behaviour of emit.
class CoroutineCollector(
  @JvmField val source: Any?,
  @JvmField val target: Any?,
  @JvmField val action: Any?,
  @JvmField val mode: Byte
) : FlowSink<Any?> {

  /**
   * Builds a mode 7 collector from the context, its thread state and an EmitLambda around the
   * downstream collector; emit's else branch passes these to emitInContext with each value.
   */
  constructor(collector: FlowSink<Any?>, context: CoroutineContext) : this(
    context,
    threadStateOf(context),
    EmitLambda(collector, null, 12),
    7
  )

  // Waits 100 ms, then shows the ad once the lifecycle is at least RESUMED.
  suspend fun collectWhenStarted() {
    // Mode 3 reads the action as an AdHolder and passes flag 0 to ShowAdAction; every other mode,
    // including 4, reads it as an AdController and passes flag 1. Apart from that, both branches
    // take the same steps.
    when (mode.toInt()) {
      3 -> {
        // The delay runs before any lifecycle check, so the state read below is the state after
        // 100 ms.
        delayFor(toDuration(100, TimeScale.MILLISECONDS))
        val lifecycle = (source as LifecycleHost).lifecycle()
        val activityState = target as ValueState
        val holder = action as AdHolder
        if (LifecycleStage.RESUMED < LifecycleStage.CREATED) {
          throw IllegalArgumentException("target state must be CREATED or greater, found " + LifecycleStage.RESUMED)
        }
        val dispatcher = MainDispatcherHolder.dispatcher.immediate
        // The immediate path is taken only when the immediate main dispatcher needs no dispatch
        // here; otherwise, or when the state is still below RESUMED, runWhenStateReached takes
        // over.
        val dispatchNeeded = dispatcher.isDispatchNeeded(coroutineContext)
        if (!dispatchNeeded) {
          // A destroyed lifecycle can never reach RESUMED, so collection ends with
          // LifecycleEndedException instead of waiting.
          if (lifecycle.state == LifecycleStage.DESTROYED) {
            throw LifecycleEndedException(null, 1)
          }
          if (lifecycle.state >= LifecycleStage.RESUMED) {
            val activity = activityState.value as Activity?
            val presenter = holder.presenter
            // A null presenter skips the ad but still returns, so nothing is scheduled.
            if (presenter != null) {
              showAd(presenter, activity)
            }
            return
          }
        }
        runWhenStateReached(lifecycle, dispatchNeeded, dispatcher, ShowAdAction(activityState, holder, 0))
      }
      else -> {
        delayFor(toDuration(100, TimeScale.MILLISECONDS))
        val lifecycle = (source as LifecycleHost).lifecycle()
        val activityState = target as ValueState
        val controller = action as AdController
        if (LifecycleStage.RESUMED < LifecycleStage.CREATED) {
          throw IllegalArgumentException("target state must be CREATED or greater, found " + LifecycleStage.RESUMED)
        }
        val dispatcher = MainDispatcherHolder.dispatcher.immediate
        val dispatchNeeded = dispatcher.isDispatchNeeded(coroutineContext)
        if (!dispatchNeeded) {
          if (lifecycle.state == LifecycleStage.DESTROYED) {
            throw LifecycleEndedException(null, 1)
          }
          if (lifecycle.state >= LifecycleStage.RESUMED) {
            val activity = activityState.value as Activity?
            val presenter = controller.presenter
            if (presenter != null) {
              showAd(presenter, activity)
            }
            return
          }
        }
        runWhenStateReached(lifecycle, dispatchNeeded, dispatcher, ShowAdAction(activityState, controller, 1))
      }
    }
  }

  override suspend fun emit(value: Any?) {
    when (mode.toInt()) {
      0 -> {
        // Keeps the list of active hover, focus and press interactions.
        val interaction = value as UiInteraction
        // The list is changed in place across emits. An end event removes the start event it
        // references, so an end whose start was never added leaves the list unchanged.
        val interactions = source as ArrayList<UiInteraction>
        if (interaction is HoverEnter) {
          interactions.add(interaction)
        } else if (interaction is HoverExit) {
          interactions.remove(interaction.enter)
        } else if (interaction is FocusGained) {
          interactions.add(interaction)
        } else if (interaction is FocusLost) {
          interactions.remove(interaction.focus)
        } else if (interaction is PressStart) {
          interactions.add(interaction)
        } else if (interaction is PressRelease) {
          interactions.remove(interaction.press)
        } else if (interaction is PressCancel) {
          interactions.remove(interaction.press)
        }
        // The newest remaining interaction goes to a new job on every emit. For example,
        // HoverEnter then PressStart gives [hover, press] and current press; releasing that press
        // leaves current hover.
        val current = lastItem(interactions) as UiInteraction?
        launchJob(target as TaskScope, block = IndicationLambda(action as IndicationState, current, null, 19))
      }
      1 -> {
        // Drops values while the predicate holds, then passes everything through.
        val matched = source as BooleanHolder
        // The flag lives in a holder outside this collector. Once one value fails the predicate,
        // later values skip the predicate entirely.
        if (matched.value) {
          (target as FlowSink<Any?>).emit(value)
          return
        }
        val predicate = action as suspend (Any?) -> Any?
        if (predicate(value) as Boolean) {
          return
        }
        // The first value for which the predicate returns false is emitted, not dropped.
        matched.value = true
        (target as FlowSink<Any?>).emit(value)
      }
      2 -> {
        val downstream = source as FlowSink<Any?>
        // The incoming value is not used; every emit runs the query again and sends its result
        // downstream.
        val result = runQuery(target as QuerySource, true, action as QueryBlock)
        downstream.emit(result)
      }
      3 -> {
        // The value is ignored; each emit waits 100 ms again and may show the ad again.
        collectWhenStarted()
      }
      4 -> {
        collectWhenStarted()
      }
      5 -> {
        val event = value as AdEvent
        when (event) {
          ShowRequested -> {
            val activity = (source as ValueState).value as Activity?
            val model = target as AdScreenModel
            val adSlot = model.adSlot
            if (adSlot != null) {
              val eventHandler = ModelCallback(model, 14)
              val onFinished = ModelAction(model, 2)
              // When the activity is missing or unusable, or there is no ad, onFinished still
              // runs.
              val ad = adSlot.ad as ads_mobile_sdk.xb3?
              if (activity != null && ad != null && isActivityUsable(activity)) {
                // The callback is set before the try, so the catch branch clears it again.
                ad.setAdEventCallback(AdEventForwarder(ad, adSlot, eventHandler, onFinished))
                try {
                  val listener = SlotTask(adSlot, 1)
                  val session = ad.b
                  val listeners = session.j()
                  // The listener is assigned while holding the object returned by session.j() as
                  // the monitor.
                  synchronized(listeners) {
                    listeners.o = listener
                  }
                  session.a(activity)
                } catch (e: Exception) {
                  ad.setAdEventCallback(null)
                  adSlot.ad = null
                  onFinished.invoke()
                }
              } else {
                onFinished.invoke()
              }
            }
          }
          LoadRequested -> {
            val loaderModel = action as AdLoaderModel
            // Loading runs as a separate job in the loader model's scope, so emit does not wait
            // for it.
            launchJob(scopeOf(loaderModel), block = LoadAdTask(loaderModel, null, 0))
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      6 -> {
        // Any other MainEvent throws NoWhenBranchMatchedException.
        if ((value as MainEvent) == MainEvent.CHECK_CONSENT) {
          val activity = source as MainActivity
          val activityState = target as ValueState
          val settings = action as SettingsState
          val onConsentDone = ConsentAction(activityState, activity, settings, 14)
          val consentManager = ConsentManager.factory.obtain(activity.applicationContext)
          val onRequestDone = ActivityAction(activity, onConsentDone, 27)
          // When the activity is unusable no request is sent, but the readiness check below still
          // runs.
          if (isActivityUsable(activity)) {
            val appContext = activity.applicationContext
            val options = RequestSettings(20)
            val state = consentManager.state
            val request = ConsentRequest(options)
            val onSuccess = ConsentListener(activity, consentManager, appContext, onRequestDone)
            val onFailure = ConsentListener(activity, consentManager, appContext, onRequestDone)
            synchronized(state.lock) {
              state.requested = true
            }
            state.pendingRequest = request
            (state.history.queueRef.get() as Queue<Long>).add(System.currentTimeMillis())
            // The request is handed to the worker's executor; both listeners are given
            // onRequestDone.
            val worker = state.worker
            val task = ConsentRequestTask(worker, activity, request, onSuccess, onFailure, 0)
            (worker.executor as TaskExecutor).execute(task)
          }
          val context = activity.applicationContext
          // Proceeds only when the state is ready and, if the status is 3, isConsentAllowed also
          // holds. For example, ready with status 3 and consent not allowed skips proceed, while
          // ready with status 1 proceeds.
          if (if (consentManager.state.isReady()) (if (consentManager.state.status() == 3) isConsentAllowed(context) else true) else false) {
            activity.consentHandler().proceed()
          }
        } else {
          throw NoWhenBranchMatchedException()
        }
      }
      else -> {
        // Covers mode 7 from the secondary constructor and any other mode not listed above.
        emitInContext(source as CoroutineContext, value, target, action as EmitLambda)
      }
    }
  }
}
