/*
 * Declares a service that receives flow values one at a time through a suspending emit call, along
 * with the adapter that carries it across the Zipline bridge. The adapter's function list fixes
 * each function's index: emit is 0 and close is 1. The outbound proxy sends calls under those
 * indices, and the matching function objects dispatch them to a real collector on the receiving
 * side. The indices in ziplineFunctions, GeneratedOutboundService and the function classes must
 * stay in step.
 */
package app.cash.zipline.internal.bridge

import app.cash.zipline.ZiplineFunction
import app.cash.zipline.ZiplineService
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.UnitSerializer
import kotlinx.serialization.modules.SerializersModule

/** For our internal use only. */
@PublishedApi
internal interface FlowZiplineCollector<T : Any> : ZiplineService {
  /**
   * Through the outbound proxy this suspends on callSuspending, so the caller waits for the call's
   * result before emitting again.
   */
  suspend fun emit(value: T)

  @PublishedApi
  internal companion object {
    @PublishedApi
    internal class Adapter<TX : Any>(
      override val serializers: List<KSerializer<*>>,
      override val serialName: String,
    ) : ZiplineServiceAdapter<FlowZiplineCollector<TX>>(),
      KSerializer<FlowZiplineCollector<TX>> {
      override val simpleName: String = "FlowZiplineCollector"

      /**
       * A function's list position is the index that the proxy passes to callHandler. Emit takes
       * one argument encoded with serializers[0], the value type's serializer, and returns Unit
       * through a SuspendCallback adapter. Close takes no arguments.
       */
      override fun ziplineFunctions(
        serializersModule: SerializersModule,
      ): List<ZiplineFunction<FlowZiplineCollector<TX>>> = listOf(
        ZiplineFunction0(
          argSerializers = listOf(serializers[0]),
          resultSerializer = UnitSerializer,
          suspendCallbackSerializer = SuspendCallback.Companion.Adapter(
            listOf(UnitSerializer),
            serialName("app.cash.zipline.internal.bridge.SuspendCallback", listOf(UnitSerializer)),
          ),
        ),
        ZiplineFunction1(
          argSerializers = listOf(),
          resultSerializer = UnitSerializer,
        ),
      )

      override fun outboundService(
        callHandler: OutboundCallHandler,
      ): FlowZiplineCollector<TX> = GeneratedOutboundService(callHandler)

      private class GeneratedOutboundService<TS : Any>(
        override val callHandler: OutboundCallHandler,
      ) : FlowZiplineCollector<TS>,
        OutboundService {
        override fun close() {
          // Index 1 selects ZiplineFunction1, which is close. The cast is needed because call
          // returns an untyped result.
          callHandler.call(this, 1) as Unit
        }

        // Index 0 selects ZiplineFunction0, and the value is sent as its single argument.
        override suspend fun emit(value: TS) = callHandler.callSuspending(this, 0, value) as Unit
      }

      private class ZiplineFunction0<TF : Any>(
        argSerializers: List<KSerializer<*>>,
        resultSerializer: KSerializer<*>,
        suspendCallbackSerializer: KSerializer<*>,
      ) : SuspendingZiplineFunction<FlowZiplineCollector<TF>>(
        "onkYO9kU",
        "suspend fun emit(T): kotlin.Unit",
        argSerializers,
        resultSerializer,
        suspendCallbackSerializer,
      ) {
        /**
         * This is an unchecked cast. It relies on argSerializers[0] having decoded a value of the
         * collector's element type.
         */
        override suspend fun callSuspending(
          service: FlowZiplineCollector<TF>,
          args: List<Any?>,
        ): Unit = service.emit(args[0] as TF)
      }

      private class ZiplineFunction1<TF : Any>(
        argSerializers: List<KSerializer<*>>,
        resultSerializer: KSerializer<*>,
      ) : ReturningZiplineFunction<FlowZiplineCollector<TF>>(
        "moYx+T3e",
        "fun close(): kotlin.Unit",
        argSerializers,
        resultSerializer,
      ) {
        /**
         * Runs on the receiving side and closes the local collector, with no arguments.
         */
        override fun call(service: FlowZiplineCollector<TF>, args: List<Any?>): Unit =
          service.close()
      }
    }
  }
}
