/*
 * Encodes UserData as three strings, sessionToken, uid and email, followed by verified as a single
 * byte.
 */
package mozilla.appservices.fxaclient

import java.nio.ByteBuffer

public object FfiConverterTypeUserData : FfiConverterRustBuffer<UserData> {
    /**
     * Fields are read in the order write puts them; verified comes back true for any non-zero
     * byte.
     */
    override fun read(buf: ByteBuffer): UserData {
        return UserData(
            sessionToken = FfiConverterString.read(buf),
            uid = FfiConverterString.read(buf),
            email = FfiConverterString.read(buf),
            verified = FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The size is the three strings' sizes plus 1 for the Boolean.
     */
    override fun allocationSize(value: UserData) =
        (
            FfiConverterString.allocationSize(value.sessionToken) +
            FfiConverterString.allocationSize(value.uid) +
            FfiConverterString.allocationSize(value.email) +
            FfiConverterBoolean.allocationSize(value.verified)
        )

    override fun write(value: UserData, buf: ByteBuffer) {
        FfiConverterString.write(value.sessionToken, buf)
        FfiConverterString.write(value.uid, buf)
        FfiConverterString.write(value.email, buf)
        FfiConverterBoolean.write(value.verified, buf)
    }
}
