/*
 * Lets native code call a Kotlin RecordedContext. Each callback finds the object by its Long
 * handle in FfiConverterTypeRecordedContext's handle map and runs it inside
 * uniffiTraitInterfaceCall, which writes the result or failure to the call status. The vtable
 * bundles record, toJson and uniffiFree in that order.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer
import org.json.JSONObject

internal object uniffiCallbackInterfaceRecordedContext {
    internal object record : UniffiCallbackInterfaceRecordedContextMethod0 {
        override fun callback(uniffiHandle: Long, outBuf: Pointer, uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeRecordedContext.handleMap.get(uniffiHandle)
            uniffiTraitInterfaceCall(uniffiCallStatus, { uniffiObj.record() }, { _: Unit -> Unit })
        }
    }

    /** The JSON is returned through the buffer that native code passed by pointer. */
    internal object toJson : UniffiCallbackInterfaceRecordedContextMethod1 {
        override fun callback(uniffiHandle: Long, argsBuf: RustBuffer, uniffiCallStatus: UniffiRustCallStatus,) {
            val uniffiObj = FfiConverterTypeRecordedContext.handleMap.get(uniffiHandle)
            uniffiTraitInterfaceCall(uniffiCallStatus, { uniffiObj.toJson() }, { value: JSONObject ->
                argsBuf.setValue(FfiConverterTypeJsonObject.lower(value))
            })
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Once removed, the handle no longer resolves, so native code must not use it again
            // for record or toJson.
            FfiConverterTypeRecordedContext.handleMap.remove(handle)
        }
    }

    internal val vtable = UniffiVTableCallbackInterfaceRecordedContext.UniffiByValue(record, toJson, uniffiFree)
}
