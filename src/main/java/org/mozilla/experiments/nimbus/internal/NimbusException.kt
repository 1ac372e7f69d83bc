package org.mozilla.experiments.nimbus.internal

/**
 * The errors the experiments client reports. Each arrives as its variant number (from 1) and a
 * message.
 */
sealed class NimbusException(message: String) : kotlin.Exception(message) {
    /** The experiments JSON could not be read. */
    class JsonException(message: String) : NimbusException(message)

    class NoSuchExperiment(message: String) : NimbusException(message)

    class NoSuchBranch(message: String) : NimbusException(message)

    /** A call that asks for something the client does not do, such as recording an event in the future. */
    class BehaviorException(message: String) : NimbusException(message)

    /**
     * The error buffer holds an i32 variant counted from 1, then the message as a length-prefixed
     * string. The numbers follow the declaration order of the subclasses.
     */
    internal companion object ErrorHandler : UniffiRustCallStatusErrorHandler<NimbusException> {
        override fun lift(error_buf: RustBuffer.ByValue): NimbusException {
            try {
                val buf = error_buf.asByteBuffer()!!
                val variant = buf.getInt()
                val message = FfiConverterString.read(buf)
                // A variant of 0 or above 4 throws RuntimeException instead of returning a
                // NimbusException.
                return when (variant) {
                    1 -> JsonException(message)
                    2 -> NoSuchExperiment(message)
                    3 -> NoSuchBranch(message)
                    4 -> BehaviorException(message)
                    else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
                }
            } finally {
                // The buffer is freed even when the variant is unknown or reading the message
                // throws.
                RustBuffer.free(error_buf)
            }
        }
    }
}
