package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

/**
 * An application context that records itself to telemetry and gives its values as JSON.
 */
interface RecordedContext {
    fun record()

    fun toJson(): JSONObject
}

/**
 * Native code reaches each RecordedContext through a handle kept in this converter's handleMap.
 */
public object FfiConverterTypeRecordedContext : FfiConverterCallbackInterface<RecordedContext>()

public object FfiConverterOptionalTypeRecordedContext : FfiConverterOptional<RecordedContext>(FfiConverterTypeRecordedContext)
