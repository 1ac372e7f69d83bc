/*
 * Routes calls from native code into a Kotlin MetricsHandler implementation. Native code holds
 * only a Long handle. Each callback object resolves that handle through
 * FfiConverterTypeMetricsHandler.handleMap, lifts the RustBuffer argument into a Kotlin value and
 * invokes the matching handler method through uniffiTraitInterfaceCall with the supplied call
 * status. The vtable gathers these callbacks plus uniffiFree, which removes the handle from the
 * map, so callbacks for a handle must arrive before it is freed.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceMetricsHandler {
    internal object recordEnrollmentStatuses: UniffiCallbackInterfaceMetricsHandlerMethod0 {
        override fun callback(`uniffiHandle`: Long,`enrollmentStatusExtras`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            // The lift runs inside this lambda, so decoding the buffer happens within
            // uniffiTraitInterfaceCall together with the handler call rather than before it.
            val makeCall = { ->
                uniffiObj.recordEnrollmentStatuses(
                    FfiConverterSequenceTypeEnrollmentStatusExtraDef.lift(enrollmentStatusExtras),
                )
            }
            // Every handler method here returns Unit, so this writer discards the result and
            // nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    internal object recordFeatureActivation: UniffiCallbackInterfaceMetricsHandlerMethod1 {
        /**
         * Activation and exposure both lift their buffer as FeatureExposureExtraDef; only the
         * handler method invoked differs.
         */
        override fun callback(`uniffiHandle`: Long,`event`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.recordFeatureActivation(
                    FfiConverterTypeFeatureExposureExtraDef.lift(event),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    internal object recordFeatureExposure: UniffiCallbackInterfaceMetricsHandlerMethod2 {
        override fun callback(`uniffiHandle`: Long,`event`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.recordFeatureExposure(
                    FfiConverterTypeFeatureExposureExtraDef.lift(event),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
    internal object recordMalformedFeatureConfig: UniffiCallbackInterfaceMetricsHandlerMethod3 {
        override fun callback(`uniffiHandle`: Long,`event`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus,) {
            // Same flow as the other callbacks, but the buffer is lifted as
            // MalformedFeatureConfigExtraDef.
            val uniffiObj = FfiConverterTypeMetricsHandler.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.recordMalformedFeatureConfig(
                    FfiConverterTypeMalformedFeatureConfigExtraDef.lift(event),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        // Throws InternalException when the handle is unknown
        override fun callback(handle: Long) {
            FfiConverterTypeMetricsHandler.handleMap.remove(handle)
        }
    }

    /**
     * Arguments are positional and follow the Method0 to Method3 numbering, with uniffiFree last;
     * swapping two entries would put a callback in a different vtable slot.
     */
    internal val vtable = UniffiVTableCallbackInterfaceMetricsHandler.UniffiByValue(
        recordEnrollmentStatuses,
        recordFeatureActivation,
        recordFeatureExposure,
        recordMalformedFeatureConfig,
        uniffiFree,
    )
}
