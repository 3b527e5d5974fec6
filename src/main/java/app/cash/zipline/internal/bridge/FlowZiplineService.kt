/*
 * Declares a service whose suspending collect call hands a FlowZiplineCollector to the other side,
 * along with the adapter that bridges it. The adapter builds the collector argument's serializer
 * from FlowZiplineCollector's adapter, using this adapter's serializers[0]. As a result, the
 * element type's serializer travels with the collector, and the implementing side calls emit on it
 * across the bridge. Function indices are 0 for collect and 1 for close, and the proxy and the
 * function classes must use the same ones.
 */
package app.cash.zipline.internal.bridge

import app.cash.zipline.ZiplineFunction
import app.cash.zipline.ZiplineService
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.UnitSerializer
import kotlinx.serialization.modules.SerializersModule

/** For our internal use only. */
@PublishedApi
internal interface FlowZiplineService<T : Any> : ZiplineService {
  /**
   * The collector crosses the bridge as a service reference, so the implementation delivers values
   * by calling its emit remotely. Through the proxy this suspends until collect returns.
   */
  suspend fun collect(collector: FlowZiplineCollector<T>)

  @PublishedApi
  internal companion object {
    // Only serializers[0] is read, as the serializer for the element type T.
    @PublishedApi
    internal class Adapter<TX : Any>(
      override val serializers: List<KSerializer<*>>,
      override val serialName: String,
    ) : ZiplineServiceAdapter<FlowZiplineService<TX>>(),
      KSerializer<FlowZiplineService<TX>> {
      override val simpleName: String = "FlowZiplineService"

      /**
       * The collector adapter receives a list holding only serializers[0], plus a serial name
       * built for FlowZiplineCollector with that same serializer. This keeps both sides agreeing
       * on the element type. Collect returns Unit through a SuspendCallback adapter, while close
       * takes no arguments.
       */
      override fun ziplineFunctions(
        serializersModule: SerializersModule,
      ): List<ZiplineFunction<FlowZiplineService<TX>>> = listOf(
        ZiplineFunction0(
          argSerializers = listOf(
            FlowZiplineCollector.Companion.Adapter(
              listOf(serializers[0]),
              serialName("app.cash.zipline.internal.bridge.FlowZiplineCollector", listOf(serializers[0])),
            ),
          ),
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
      ): FlowZiplineService<TX> = GeneratedOutboundService(callHandler)

      private class GeneratedOutboundService<TS : Any>(
        override val callHandler: OutboundCallHandler,
      ) : FlowZiplineService<TS>,
        OutboundService {
        override fun close() {
          // Index 1 matches ZiplineFunction1, which is close. The cast to Unit is needed because
          // call returns an untyped result.
          callHandler.call(this, 1) as Unit
        }

        // Index 0 matches ZiplineFunction0, and the collector is encoded by the
        // FlowZiplineCollector adapter.
        override suspend fun collect(collector: FlowZiplineCollector<TS>) =
          callHandler.callSuspending(this, 0, collector) as Unit
      }

      private class ZiplineFunction0<TF : Any>(
        argSerializers: List<KSerializer<*>>,
        resultSerializer: KSerializer<*>,
        suspendCallbackSerializer: KSerializer<*>,
      ) : SuspendingZiplineFunction<FlowZiplineService<TF>>(
        "cdZduhGd",
        "suspend fun collect(app.cash.zipline.internal.bridge.FlowZiplineCollector<T>): kotlin.Unit",
        argSerializers,
        resultSerializer,
        suspendCallbackSerializer,
      ) {
        /**
         * This is an unchecked cast of the decoded argument, which the collector adapter in
         * argSerializers produced.
         */
        override suspend fun callSuspending(
          service: FlowZiplineService<TF>,
          args: List<Any?>,
        ): Unit = service.collect(args[0] as FlowZiplineCollector<TF>)
      }

      private class ZiplineFunction1<TF : Any>(
        argSerializers: List<KSerializer<*>>,
        resultSerializer: KSerializer<*>,
      ) : ReturningZiplineFunction<FlowZiplineService<TF>>(
        "moYx+T3e",
        "fun close(): kotlin.Unit",
        argSerializers,
        resultSerializer,
      ) {
        /**
         * Runs on the receiving side and closes the local service.
         */
        override fun call(service: FlowZiplineService<TF>, args: List<Any?>): Unit = service.close()
      }
    }
  }
}
