/*
 * Pins the foreign form to RustBuffer.ByValue; lift and lower delegate to liftFromRustBuffer and
 * lowerIntoRustBuffer.
 */
package mozilla.telemetry.glean.internal

public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue): KotlinType = liftFromRustBuffer(value)

    override fun lower(value: KotlinType): RustBuffer.ByValue = lowerIntoRustBuffer(value)
}
