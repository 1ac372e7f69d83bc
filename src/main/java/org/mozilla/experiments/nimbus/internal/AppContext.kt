package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

/**
 * The application a client runs in. An experiment that names an app name, app id or channel
 * targets only clients with the same one.
 */
data class AppContext(
    var appName: String,
    var appId: String,
    var channel: String,
)

/**
 * read and write both keep the order appName, appId, channel. The other side reads the fields by
 * position, so both methods must change together.
 */
public object FfiConverterTypeAppContext : FfiConverterRustBuffer<AppContext> {
    override fun read(buf: ByteBuffer) =
        AppContext(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterString.read(buf))

    /**
     * This is an upper bound built from FfiConverterString's estimate. The bytes actually written
     * can be fewer.
     */
    override fun allocationSize(value: AppContext) = FfiConverterString.allocationSize(value.appName) +
        FfiConverterString.allocationSize(value.appId) + FfiConverterString.allocationSize(value.channel)

    override fun write(value: AppContext, buf: ByteBuffer) {
        FfiConverterString.write(value.appName, buf)
        FfiConverterString.write(value.appId, buf)
        FfiConverterString.write(value.channel, buf)
    }
}
