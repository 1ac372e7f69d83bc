/*
 * Converters for buffer-serialized types get lift and lower from liftFromRustBuffer and
 * lowerIntoRustBuffer.
 */
package mozilla.appservices.syncmanager

public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
