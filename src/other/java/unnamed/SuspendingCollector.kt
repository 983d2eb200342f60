/*
 * Runs one collection of source. The first invokeSuspend builds a CollectorBody around handler and
 * starts source.collectWith. The resumption after a suspended collection returns its result
 * unchanged.
 */
package unnamed

class SuspendingCollector(
    completion: ContinuationHandle?,
    @JvmField val handler: OneArgFunction,
    @JvmField val source: ObservedSource,
    @JvmField val skipUnchanged: Boolean,
    @JvmField val emitInitial: Boolean
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    @JvmField
    var started: Boolean = false

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return SuspendingCollector(completion, handler, source, skipUnchanged, emitInitial)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScopeHandle?
        return (create(p2 as ContinuationHandle?, scope) as SuspendingCollector).invokeSuspend(UnitValue.VALUE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = started
        if (state) {
            if (state) {
                ResultChecks.throwOnFailure(result)
                return result
            }
            Checks.fail("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        ResultChecks.throwOnFailure(result)
        // CollectorBody takes emitInitial before skipUnchanged, the reverse of this class's
        // constructor order.
        val body = CollectorBody(null, handler, source, emitInitial, skipUnchanged)
        // started is set before collecting, so a resumed call takes the finishing branch instead
        // of collecting again.
        started = true
        val outcome = source.collectWith(skipUnchanged, body, this)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        if (outcome === suspended) {
            return suspended
        }
        return outcome
    }
}
