package mozilla.appservices.fxaclient

/**
 * A variant of [FfiConverter] whose FFI representation is always a [RustBuffer].
 */
public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * Lift and lower both pass through a RustBuffer encoding.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
