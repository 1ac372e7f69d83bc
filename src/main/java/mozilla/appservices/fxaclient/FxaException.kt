package mozilla.appservices.fxaclient

/** The errors of the account calls; each carries the native side's message. */
sealed class FxaException(message: String) : kotlin.Exception(message) {

    /**
     * Each subclass carries only the message, so the kind of error is known from the subclass
     * alone.
     */
    class Authentication(message: String) : FxaException(message)
    class Network(message: String) : FxaException(message)
    class NoExistingAuthFlow(message: String) : FxaException(message)
    class WrongAuthFlow(message: String) : FxaException(message)
    class OriginMismatch(message: String) : FxaException(message)
    class SyncScopedKeyMissingInServerResponse(message: String) : FxaException(message)
    class Panic(message: String) : FxaException(message)
    class Other(message: String) : FxaException(message)

    /** Turns a failed call's error buffer into the exception thrown. */
    internal companion object ErrorHandler : UniffiRustCallStatusErrorHandler<FxaException> {
        /**
         * The FxaError converter chooses which subclass the error buffer becomes.
         */
        override fun lift(errorBuf: RustBuffer.ByValue): FxaException = FfiConverterTypeFxaError.lift(errorBuf)
    }
}
