/*
 * Carries a state flow across the Zipline bridge by describing three calls, collect, close and
 * value, and a proxy that forwards each of them. ziplineFunctions builds the descriptors in a list
 * whose positions are the call indices, and GeneratedOutboundService sends calls to the call
 * handler by those same indices, so the two must stay in step. The first serializer is the element
 * type's. It is used both to build the collector adapter and to encode value results. The
 * ZiplineFunction classes take decoded arguments and run the matching member on a target service.
 */
package app.cash.zipline.internal.bridge

import app.cash.zipline.ZiplineFunction
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.UnitSerializer
import kotlinx.serialization.modules.SerializersModule

internal interface StateFlowZiplineService<T : Any> : FlowZiplineService<T> {
  public val `value`: T

  public companion object {
    internal class Adapter<T1 : Any>(
      override val serializers: List<KSerializer<*>>,
      override val serialName: String,
    ) : ZiplineServiceAdapter<StateFlowZiplineService<T1>>(), KSerializer<StateFlowZiplineService<T1>> {
      override val simpleName: String =
          "StateFlowZiplineService"

      public override fun ziplineFunctions(serializersModule: SerializersModule):
          List<ZiplineFunction<StateFlowZiplineService<T1>>> {
        // The adapter needs at least one serializer, because both the collector adapter and the
        // value result read index 0.
        val collectArgTypes = listOf(serializers[0])
        val collectArgSerializers = listOf(
            FlowZiplineCollector.Companion.Adapter<Any>(collectArgTypes, serialName(
                "app.cash.zipline.internal.bridge.FlowZiplineCollector",
                collectArgTypes))
        )
        val collectResultType = UnitSerializer
        val collectSuspendCallbackTypes = listOf(UnitSerializer)
        // collect suspends, so its Unit result comes back through a SuspendCallback adapter rather
        // than as a plain return.
        val collectSuspendCallbackSerializer = SuspendCallback.Companion.Adapter<Any?>(collectSuspendCallbackTypes,
            serialName("app.cash.zipline.internal.bridge.SuspendCallback",
            collectSuspendCallbackTypes))

        val closeArgSerializers = emptyList<KSerializer<*>>()
        val closeResultType = UnitSerializer

        val valueArgSerializers = emptyList<KSerializer<*>>()
        val valueResultType = serializers[0]
        // A function's place in this list is its call index: collect is 0, close is 1 and value is
        // 2, matching the numbers GeneratedOutboundService passes.
        return listOf(
          ZiplineFunction0(collectArgSerializers, collectResultType, collectSuspendCallbackSerializer),
          ZiplineFunction1(closeArgSerializers, closeResultType),
          ZiplineFunction2(valueArgSerializers, valueResultType)
        )
      }

      public override fun outboundService(callHandler: OutboundCallHandler):
          StateFlowZiplineService<T1> = GeneratedOutboundService(callHandler)

      private class GeneratedOutboundService<T2 : Any>(
        override val callHandler: OutboundCallHandler,
      ) : StateFlowZiplineService<T2>, OutboundService {
        public override fun close() {
          // Index 1 picks the close entry built in ziplineFunctions, and the handler's result is
          // cast to Unit.
          callHandler.call(this, 1) as Unit
        }

        public override suspend fun collect(collector: FlowZiplineCollector<T2>) {
          callHandler.callSuspending(this, 0, collector) as Unit
        }

        // Each read makes a new call through index 2, so every get asks the other side for its
        // current value.
        override val `value`: T2
          get() = callHandler.call(this, 2) as T2
      }

      /**
       * Runs collect on the target service and returns Unit once collection finishes, which the
       * suspend callback then carries back.
       */
      private class ZiplineFunction0<T3 : Any>(
        argSerializers: List<KSerializer<*>>,
        resultSerializer: KSerializer<*>,
        suspendCallbackSerializer: KSerializer<*>,
      ) : SuspendingZiplineFunction<StateFlowZiplineService<T3>>("cdZduhGd",
          "suspend fun collect(app.cash.zipline.internal.bridge.FlowZiplineCollector<T>): kotlin.Unit",
          argSerializers, resultSerializer, suspendCallbackSerializer) {
        public override suspend fun callSuspending(service: StateFlowZiplineService<T3>,
            args: List<*>): Any? {
          // args[0] is the collector decoded with the FlowZiplineCollector adapter built in
          // ziplineFunctions.
          service.collect(args[0] as FlowZiplineCollector<T3>)
          return Unit
        }
      }

      private class ZiplineFunction1<T4 : Any>(
        argSerializers: List<KSerializer<*>>,
        resultSerializer: KSerializer<*>,
      ) : ReturningZiplineFunction<StateFlowZiplineService<T4>>("moYx+T3e", "fun close(): kotlin.Unit",
          argSerializers, resultSerializer) {
        public override fun call(service: StateFlowZiplineService<T4>, args: List<*>): Any? {
          service.close()
          return Unit
        }
      }

      private class ZiplineFunction2<T5 : Any>(
        argSerializers: List<KSerializer<*>>,
        resultSerializer: KSerializer<*>,
      ) : ReturningZiplineFunction<StateFlowZiplineService<T5>>("+2qMKzhx", "val value: T",
          argSerializers, resultSerializer) {
        /**
         * The value is returned as it is and encoded with serializers[0], the valueResultType
         * chosen in ziplineFunctions.
         */
        public override fun call(service: StateFlowZiplineService<T5>, args: List<*>): Any? =
            service.`value`
      }
    }
  }
}
