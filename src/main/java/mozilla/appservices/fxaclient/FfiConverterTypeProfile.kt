/*
 * Encodes a Profile as uid then email; uid is a plain string, while email, which may be null, goes
 * through the optional-string converter.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeProfile : FfiConverterRustBuffer<Profile> {
    override fun read(buf: ByteBuffer): Profile {
        return Profile(
            uid = FfiConverterString.read(buf),
            email = FfiConverterOptionalString.read(buf),
        )
    }

    override fun allocationSize(value: Profile) =
        (
            FfiConverterString.allocationSize(value.uid) +
            FfiConverterOptionalString.allocationSize(value.email)
        )

    /**
     * Keeps the uid-then-email order that read uses.
     */
    override fun write(value: Profile, buf: ByteBuffer) {
        FfiConverterString.write(value.uid, buf)
        FfiConverterOptionalString.write(value.email, buf)
    }
}
