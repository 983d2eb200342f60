package unnamed

// Flow step: mode 0 emits the transformed value, mode 1 turns a load failure into an error result.
class SafeFlowLambda(
  @JvmField val target: Any?,
  @JvmField val mode: Byte
) : suspend (FlowSink<Any?>, Any?) -> Unit {

  override suspend fun invoke(collector: FlowSink<Any?>, value: Any?) {
    when (mode.toInt()) {
      0 -> {
        val transform = target as suspend (Any?) -> Any?
        collector.emit(transform(value))
      }
      else -> {
        // Logs and reports the failure, calls c on the loader, then emits an error result so the
        // flow continues.
        val loader = target as ads_mobile_sdk.z13
        val error = value as Throwable
        ads_mobile_sdk.q.b("Ad failed to load", error)
        loader.c()
        val failure = ads_mobile_sdk.n21(error, 0, null, 6)
        val loadError = AdLoadError(errorCodeOf(failure.d), errorMessageOf(failure), null)
        collector.emit(ads_mobile_sdk.a23(loadError))
      }
    }
  }
}
