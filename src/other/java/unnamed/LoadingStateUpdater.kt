/*
 * Mirrors pointer pressure into host.model.pressedState. Each invocation makes a fresh copy that
 * holds the pointer scope in receiver. invokeSuspend then awaits each Initial-pass event in turn,
 * writing true while any change in it is still down and false once all are up.
 */
package unnamed

class LoadingStateUpdater(
    @JvmField val host: PressHost,
    completion: ContinuationHandle?
) : RestrictedLambda(2, completion), TwoArgFunction {

    @JvmField
    var started: Boolean = false

    @JvmField
    var receiver: ContinuationHandle? = null

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        val lambda = LoadingStateUpdater(host, completion)
        // The second argument of create is the pointer scope, kept so invokeSuspend can reach it
        // on every resumption.
        lambda.receiver = value as ContinuationHandle?
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerScope?
        (create(p2 as ContinuationHandle?, scope) as LoadingStateUpdater).invokeSuspend(UnitValue.VALUE)
        // the event loop below only stops by suspending
        return SuspendMarker.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = result
        val current = receiver
        val scope = current as PointerScope
        val state = started
        var suspended: SuspendMarker
        if (state) {
            if (!state) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            receiver = current
            started = true
            outcome = scope.awaitEvent(PointerPass.Initial, this)
            suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        do {
            // Example: one finger lifted while another stays down gives allChangesUp false, so
            // pressed is true.
            val pressed: Boolean = !PointerEventChecks.allChangesUp(outcome as PointerEventData)
            host.model.pressedState.value = pressed
            // receiver and started are saved before each await, so a resumption skips setup and
            // continues in this loop with the delivered event.
            receiver = current
            started = true
            outcome = scope.awaitEvent(PointerPass.Initial, this)
            suspended = SuspendMarker.COROUTINE_SUSPENDED
        } while (outcome !== suspended)
        return suspended
    }
}
