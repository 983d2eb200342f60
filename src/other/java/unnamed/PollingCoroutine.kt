/*
 * Both kinds run as resumable state machines keyed by label: 0 means not started, 1 waiting for
 * the first press and 2 waiting for the next event or the release. receiver holds the pointer
 * scope between resumptions. create builds a copy that keeps target and kind, and invoke runs that
 * copy from its start. Kind 0 loops over Main-pass events until no pointer is pressed, keeping the
 * tracker on a single pointer; the other kind finishes after one press and its release.
 */
package unnamed

import java.util.ArrayList

/**
 * Pointer handling lambda with two variants: kind 0 keeps [PointerTracker] on the
 * pressed pointer, any other kind reports a press position to a callback and
 * waits for the release.
 */
class PollingCoroutine(
    @JvmField val target: Any?,
    completion: ContinuationHandle?,
    @JvmField val kind: Byte
) : RestrictedLambda(2, completion), TwoArgFunction {

    /**
     * Resume point: 0 before the first run, 1 after the press wait, 2 after an event or release
     * wait; any other value fails.
     */
    @JvmField
    var label: Byte = 0

    @JvmField
    var receiver: ContinuationHandle? = null

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        // Only kind 0 is kept as is; every other kind is rebuilt as kind 1, with target cast to
        // OneArgFunction.
        when (kind.toInt()) {
            0 -> {
                val lambda = PollingCoroutine(target as PointerTracker?, completion, 0)
                lambda.receiver = value as ContinuationHandle?
                return lambda
            }
            else -> {
                val lambda = PollingCoroutine(target as OneArgFunction?, completion, 1)
                lambda.receiver = value as ContinuationHandle?
                return lambda
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = UnitValue.VALUE
        val scope = p1 as PointerScope?
        val completion = p2 as ContinuationHandle?
        return when (kind.toInt()) {
            0 -> (create(completion, scope) as PollingCoroutine).invokeSuspend(unit)
            else -> (create(completion, scope) as PollingCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        var done: Any? = UnitValue.VALUE
        val pass = PointerPass.Main
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            0 -> {
                val tracker = target as PointerTracker
                val current = receiver
                val scope = current as PointerScope
                val state = label.toInt()
                run resumed@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                ResultChecks.throwOnFailure(outcome)
                                return@resumed
                            }
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        receiver = current
                        label = 1
                        // Waits for the first down; on resumption with label 1, control rejoins
                        // below with that change as outcome.
                        outcome = PointerGestures.awaitDown(scope, this, 2)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    val down = outcome as PointerChange
                    // The tracker starts on the pointer that went down first, before any Main-pass
                    // event is read.
                    tracker.pointerId = down.id
                    tracker.position = down.position
                    receiver = current
                    label = 2
                    outcome = scope.awaitEvent(pass, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Each iteration handles one Main-pass event; on resumption with label 2, control
                // enters here directly with that event.
                do {
                    val changes: List<*> = (outcome as PointerEventData).changes
                    // Only changes still pressed are candidates, so a released pointer can never
                    // be chosen.
                    val pressed = ArrayList<Any?>(changes.size)
                    val size = changes.size
                    var index = 0
                    for (i in 0 until size) {
                        val change = changes[i]
                        if ((change as PointerChange).pressed) {
                            pressed.add(change)
                        }
                    }
                    val count = pressed.size
                    // prefer the pointer that is already tracked
                    var match: Any? = null
                    // Linear search for the tracked id: a hit breaks with match set, and running
                    // past count leaves match null.
                    while (true) {
                        if (index >= count) {
                            match = null
                            break
                        }
                        match = pressed[index]
                        if (PointerIds.equal((match as PointerChange).id, tracker.pointerId)) {
                            break
                        }
                        index++
                    }
                    // When the tracked pointer has lifted, tracking moves to the first pointer
                    // still pressed. Example: tracked id 7 lifts while 5 and 9 stay down, so the
                    // tracker switches to 5 and its position.
                    var change = match as PointerChange?
                    if (change == null) {
                        change = CollectionUtils.firstOrNull(pressed) as PointerChange?
                    }
                    if (change != null) {
                        tracker.pointerId = change.id
                        tracker.position = change.position
                    }
                    // No pressed pointer ends the gesture: pointerId is reset to -1 and the
                    // coroutine completes with Unit, while position keeps the last value seen.
                    if (pressed.isEmpty()) {
                        tracker.pointerId = -1L
                        return done
                    }
                    receiver = current
                    label = 2
                    outcome = scope.awaitEvent(pass, this)
                } while (outcome !== suspended)
                // The loop is only left when awaitEvent suspends, so this path always returns the
                // suspension marker.
                done = suspended
                return done
            }
            else -> {
                val current = receiver
                val scope = current as PointerScope?
                val state = label.toInt()
                run resumed@{
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                ResultChecks.throwOnFailure(outcome)
                                return@resumed
                            }
                            Checks.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        ResultChecks.throwOnFailure(outcome)
                        receiver = current
                        label = 1
                        outcome = TapGestures.awaitPress(scope!!, this)
                        if (outcome === suspended) {
                            done = suspended
                            return done
                        }
                    }
                    val down = outcome as PointerChange
                    // The press is consumed before the callback runs.
                    down.consume()
                    val callback = target as OneArgFunction
                    val position = down.position
                    // The callback gets the press position wrapped in PointOffset, once per
                    // invocation.
                    callback.invoke(PointOffset(position))
                    // receiver is cleared because the code after the release wait only uses the
                    // returned change, not the scope.
                    receiver = null
                    label = 2
                    outcome = PointerGestures.awaitRelease(scope!!, pass, this)
                    if (outcome === suspended) {
                        done = suspended
                        return done
                    }
                }
                // A null release result is skipped; a non-null one is consumed, and either way the
                // coroutine completes with Unit.
                val up = outcome as PointerChange?
                if (up != null) {
                    up.consume()
                }
                return done
            }
        }
    }
}
