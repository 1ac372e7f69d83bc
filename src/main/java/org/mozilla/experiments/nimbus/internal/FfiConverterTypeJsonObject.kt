/*
 * Moves org.json objects across the FFI as their serialized text, with every step delegated to the
 * string converter. Lifting parses that text, which throws JSONException if the text is not a JSON
 * object.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer
import org.json.JSONObject

/**
 * A JSON object crosses as its text.
 */
public object FfiConverterTypeJsonObject : FfiConverter<JSONObject, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = JSONObject(FfiConverterString.lift(value))

    override fun read(buf: ByteBuffer) = JSONObject(FfiConverterString.read(buf))

    override fun lower(value: JSONObject) = FfiConverterString.lower(value.toString())

    override fun allocationSize(value: JSONObject) = FfiConverterString.allocationSize(value.toString())

    override fun write(value: JSONObject, buf: ByteBuffer) {
        FfiConverterString.write(value.toString(), buf)
    }
}

/**
 * Here a null object is written as the single absent tag byte.
 */
public object FfiConverterOptionalTypeJsonObject : FfiConverterOptional<JSONObject>(FfiConverterTypeJsonObject)
