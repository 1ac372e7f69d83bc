/*
 * Encodes SuggestProviderConfig into a buffer as a 4-byte variant tag followed by that variant's
 * fields, and decodes it back. read, allocationSize and write must all use the same tag value and
 * the same field order.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

public object FfiConverterTypeSuggestProviderConfig : FfiConverterRustBuffer<SuggestProviderConfig> {
    override fun read(buf: ByteBuffer): SuggestProviderConfig {
        // Only tag 1 (Weather) is accepted; any other tag throws instead of returning a value.
        return when(buf.getInt()) {
            1 -> SuggestProviderConfig.Weather(
                FfiConverterDouble.read(buf),
                FfiConverterInt.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For Weather, this is 4 tag bytes plus the sizes of both fields, which matches exactly what
     * write puts.
     */
    override fun allocationSize(value: SuggestProviderConfig): ULong {
        return when(value) {
            is SuggestProviderConfig.Weather -> (
                    // Size of the Int value
                    4UL
                    // Size of the Double and Int fields
                    + FfiConverterDouble.allocationSize(value.score)
                    + FfiConverterInt.allocationSize(value.minKeywordLength)
                    )
        }
    }

    override fun write(value: SuggestProviderConfig, buf: ByteBuffer) {
        when(value) {
            is SuggestProviderConfig.Weather -> {
                buf.putInt(1)
                // The order must match read: score first, then minKeywordLength.
                FfiConverterDouble.write(value.score, buf)
                FfiConverterInt.write(value.minKeywordLength, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

}
