/*
 * Declares the push configuration, subscription, decrypt and error types, and the converters that
 * put each into the buffer layout of Push.kt's FfiConverter. Record converters chain their fields'
 * converters, so read, write and allocationSize must list fields in one shared order. Optionals
 * travel as a flag byte then the value; lists and maps travel as an i32 count then their elements.
 * PushApiException's companion plugs FfiConverterTypePushApiError into the call-status check, so
 * native errors arrive as its subclasses.
 */
package mozilla.appservices.push

import java.nio.ByteBuffer

// The configuration, records, enums and error of the push bindings, with their converters (fields
// travel in the order they are declared here; enum variants as their position counted from 1).

enum class PushHttpProtocol {
    /**
     * HTTPS travels as 1 and HTTP as 2; reordering the variants changes their wire values.
     */
    HTTPS,
    HTTP,
    ;

    companion object
}

enum class BridgeType {
    /**
     * FCM travels as 1, ADM as 2 and APNS as 3.
     */
    FCM,
    ADM,
    APNS,
    ;

    companion object
}

/**
 * Converted by FfiConverterTypePushConfiguration; on the wire the two enum numbers sit between
 * serverHost and senderId.
 */
data class PushConfiguration(
    var serverHost: String,
    var httpProtocol: PushHttpProtocol,
    var bridgeType: BridgeType,
    var senderId: String,
    var databasePath: String,
) {
    companion object
}

data class KeyInfo(
    var auth: String,
    var p256dh: String,
) {
    companion object
}

data class SubscriptionResponse(
    var channelId: String,
    var subscriptionInfo: SubscriptionInfo,
) {
    companion object
}

/**
 * result is sent as an i32 count followed by one raw byte per element, then scope as a string.
 */
data class DecryptResponse(
    var result: List<Byte>,
    var scope: String,
) {
    companion object
}

/** The errors of the push manager; each travels as its variant number and message. */
sealed class PushApiException(message: String) : kotlin.Exception(message) {
    class GeneralException(message: String) : PushApiException(message)
    class StorageException(message: String) : PushApiException(message)
    class RecordNotFoundException(message: String) : PushApiException(message)
    class CryptoException(message: String) : PushApiException(message)
    class CommunicationException(message: String) : PushApiException(message)

    /**
     * Passing this companion to uniffiRustCallWithError lifts an error status's buffer into a
     * subclass and frees it through liftFromRustBuffer.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PushApiException> {
        override fun lift(errorBuf: RustBuffer.ByValue): PushApiException = FfiConverterTypePushApiError.lift(errorBuf)
    }
}

object FfiConverterTypePushApiError : FfiConverterRustBuffer<PushApiException> {
    override fun read(buf: ByteBuffer): PushApiException {
        // The message is read before the variant is checked, so the buffer is fully consumed and
        // the leftover-bytes check in liftFromRustBuffer passes.
        val variant = buf.getInt()
        val message = FfiConverterString.read(buf)
        // Numbers 1 to 5 follow the subclass declaration order; any other number throws
        // RuntimeException.
        return when (variant) {
            1 -> PushApiException.GeneralException(message)
            2 -> PushApiException.StorageException(message)
            3 -> PushApiException.RecordNotFoundException(message)
            4 -> PushApiException.CryptoException(message)
            5 -> PushApiException.CommunicationException(message)
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Covers only the 4-byte variant number, the one field that write puts.
     */
    override fun allocationSize(value: PushApiException): ULong = 4UL

    override fun write(value: PushApiException, buf: ByteBuffer) {
        // The when is over a sealed class, so adding a subclass without a branch fails to compile.
        buf.putInt(
            when (value) {
                is PushApiException.GeneralException -> 1
                is PushApiException.StorageException -> 2
                is PushApiException.RecordNotFoundException -> 3
                is PushApiException.CryptoException -> 4
                is PushApiException.CommunicationException -> 5
            },
        )
    }
}

object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    /**
     * A zero flag means null; any other flag byte means a string follows.
     */
    override fun read(buf: ByteBuffer): String? = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    /**
     * Example: null needs 1 byte, and "ab" needs 1 + 4 + 6 = 11.
     */
    override fun allocationSize(value: String?): ULong = if (value == null) 1UL else 1UL + FfiConverterString.allocationSize(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

object FfiConverterMapStringString : FfiConverterRustBuffer<Map<String, String>> {
    override fun read(buf: ByteBuffer): Map<String, String> =
        List(buf.getInt()) { FfiConverterString.read(buf) to FfiConverterString.read(buf) }.toMap()

    override fun allocationSize(value: Map<String, String>): ULong =
        4UL + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterString.allocationSize(it.value) }

    override fun write(value: Map<String, String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Entries go out in the map's iteration order.
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterString.write(v, buf)
        }
    }
}

object FfiConverterTypePushConfiguration : FfiConverterRustBuffer<PushConfiguration> {
    /**
     * Arguments are read left to right, matching write. Enum numbers are one-based: 2 gives HTTP,
     * and 0 or anything past the last variant throws ArrayIndexOutOfBoundsException.
     */
    override fun read(buf: ByteBuffer) = PushConfiguration(
        FfiConverterString.read(buf),
        PushHttpProtocol.values()[buf.getInt() - 1],
        BridgeType.values()[buf.getInt() - 1],
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * The 8 bytes are the two enum numbers, 4 each.
     */
    override fun allocationSize(value: PushConfiguration) =
        FfiConverterString.allocationSize(value.serverHost) + 8UL +
            FfiConverterString.allocationSize(value.senderId) + FfiConverterString.allocationSize(value.databasePath)

    override fun write(value: PushConfiguration, buf: ByteBuffer) {
        FfiConverterString.write(value.serverHost, buf)
        buf.putInt(value.httpProtocol.ordinal + 1)
        buf.putInt(value.bridgeType.ordinal + 1)
        FfiConverterString.write(value.senderId, buf)
        FfiConverterString.write(value.databasePath, buf)
    }
}

object FfiConverterTypeKeyInfo : FfiConverterRustBuffer<KeyInfo> {
    /**
     * auth is read before p256dh, the same order in which write puts them.
     */
    override fun read(buf: ByteBuffer) = KeyInfo(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize(value: KeyInfo) =
        FfiConverterString.allocationSize(value.auth) + FfiConverterString.allocationSize(value.p256dh)

    override fun write(value: KeyInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.auth, buf)
        FfiConverterString.write(value.p256dh, buf)
    }
}

object FfiConverterTypeSubscriptionInfo : FfiConverterRustBuffer<SubscriptionInfo> {
    /**
     * The endpoint string comes first, then the KeyInfo fields inline, with no length of their
     * own.
     */
    override fun read(buf: ByteBuffer) = SubscriptionInfo(FfiConverterString.read(buf), FfiConverterTypeKeyInfo.read(buf))

    override fun allocationSize(value: SubscriptionInfo) =
        FfiConverterString.allocationSize(value.endpoint) + FfiConverterTypeKeyInfo.allocationSize(value.keys)

    override fun write(value: SubscriptionInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.endpoint, buf)
        FfiConverterTypeKeyInfo.write(value.keys, buf)
    }
}

object FfiConverterTypeSubscriptionResponse : FfiConverterRustBuffer<SubscriptionResponse> {
    /**
     * channelId comes first, then the nested subscription fields inline.
     */
    override fun read(buf: ByteBuffer) = SubscriptionResponse(FfiConverterString.read(buf), FfiConverterTypeSubscriptionInfo.read(buf))

    override fun allocationSize(value: SubscriptionResponse) =
        FfiConverterString.allocationSize(value.channelId) + FfiConverterTypeSubscriptionInfo.allocationSize(value.subscriptionInfo)

    override fun write(value: SubscriptionResponse, buf: ByteBuffer) {
        FfiConverterString.write(value.channelId, buf)
        FfiConverterTypeSubscriptionInfo.write(value.subscriptionInfo, buf)
    }
}

object FfiConverterOptionalTypeSubscriptionResponse : FfiConverterRustBuffer<SubscriptionResponse?> {
    /**
     * Same flag-byte rule as FfiConverterOptionalString: zero means null, anything else means a
     * response follows.
     */
    override fun read(buf: ByteBuffer): SubscriptionResponse? =
        if (buf.get().toInt() == 0) null else FfiConverterTypeSubscriptionResponse.read(buf)

    override fun allocationSize(value: SubscriptionResponse?): ULong =
        if (value == null) 1UL else 1UL + FfiConverterTypeSubscriptionResponse.allocationSize(value)

    override fun write(value: SubscriptionResponse?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeSubscriptionResponse.write(value, buf)
        }
    }
}

object FfiConverterTypeDecryptResponse : FfiConverterRustBuffer<DecryptResponse> {
    /**
     * Reads an i32 count of raw bytes, then scope.
     */
    override fun read(buf: ByteBuffer) = DecryptResponse(List(buf.getInt()) { buf.get() }, FfiConverterString.read(buf))

    /**
     * Example: result [1, 2, 3] with scope "x" reserves 4 + 3 + 4 + 3 = 14 bytes, and write puts 4
     * + 3 + 4 + 1 = 12.
     */
    override fun allocationSize(value: DecryptResponse) = 4UL + value.result.size.toULong() + FfiConverterString.allocationSize(value.scope)

    override fun write(value: DecryptResponse, buf: ByteBuffer) {
        buf.putInt(value.result.size)
        value.result.forEach { buf.put(it) }
        FfiConverterString.write(value.scope, buf)
    }
}

object FfiConverterTypePushSubscriptionChanged : FfiConverterRustBuffer<PushSubscriptionChanged> {
    /**
     * channelId is read before scope, matching write.
     */
    override fun read(buf: ByteBuffer) = PushSubscriptionChanged(FfiConverterString.read(buf), FfiConverterString.read(buf))

    override fun allocationSize(value: PushSubscriptionChanged) =
        FfiConverterString.allocationSize(value.channelId) + FfiConverterString.allocationSize(value.scope)

    override fun write(value: PushSubscriptionChanged, buf: ByteBuffer) {
        FfiConverterString.write(value.channelId, buf)
        FfiConverterString.write(value.scope, buf)
    }
}

object FfiConverterSequenceTypePushSubscriptionChanged : FfiConverterRustBuffer<List<PushSubscriptionChanged>> {
    /**
     * An i32 count, then each element's fields back to back with no separators.
     */
    override fun read(buf: ByteBuffer): List<PushSubscriptionChanged> =
        List(buf.getInt()) { FfiConverterTypePushSubscriptionChanged.read(buf) }

    /**
     * An empty list needs only the 4-byte count.
     */
    override fun allocationSize(value: List<PushSubscriptionChanged>): ULong =
        4UL + value.sumOf { FfiConverterTypePushSubscriptionChanged.allocationSize(it) }

    override fun write(value: List<PushSubscriptionChanged>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypePushSubscriptionChanged.write(it, buf) }
    }
}
