/*
 * Defines the autofill records, the store's error and operation interface, and the converters that
 * move each record through the big-endian byte layout shared with native code. Each record
 * converter builds its layout from the string, long and optional-long converters. It sizes a
 * record as the sum of their upper bounds plus fixed widths for the plain longs. List converters
 * write a 32-bit count and then repeat the record converter. AutofillApiException's companion
 * decodes error buffers so that store calls can throw typed exceptions.
 */
package mozilla.appservices.autofill

import java.nio.ByteBuffer

// The records, the error and the store interface of the autofill bindings, with their converters
// (fields travel in the order they are declared here).

data class CreditCard(
    var guid: String,
    var ccName: String,
    var ccNumberEnc: String,
    var ccNumberLast4: String,
    var ccExpMonth: Long,
    var ccExpYear: Long,
    var ccType: String,
    var timeCreated: Long,
    var timeLastUsed: Long?,
    var timeLastModified: Long,
    var timesUsed: Long,
) {
    /**
     * An empty companion lets extension functions be declared on CreditCard.Companion; the other
     * records use the same pattern.
     */
    companion object
}

/**
 * CreditCard's fields without guid, the three timestamps and timesUsed, in the same relative
 * order.
 */
data class UpdatableCreditCardFields(
    var ccName: String,
    var ccNumberEnc: String,
    var ccNumberLast4: String,
    var ccExpMonth: Long,
    var ccExpYear: Long,
    var ccType: String,
) {
    companion object
}

/**
 * Every field is non-null except timeLastUsed, which is encoded with a leading presence byte.
 */
data class Address(
    var guid: String,
    var name: String,
    var organization: String,
    var streetAddress: String,
    var addressLevel3: String,
    var addressLevel2: String,
    var addressLevel1: String,
    var postalCode: String,
    var country: String,
    var tel: String,
    var email: String,
    var timeCreated: Long,
    var timeLastUsed: Long?,
    var timeLastModified: Long,
    var timesUsed: Long,
) {
    companion object
}

/**
 * Address's ten string fields without guid, the timestamps or timesUsed.
 */
data class UpdatableAddressFields(
    var name: String,
    var organization: String,
    var streetAddress: String,
    var addressLevel3: String,
    var addressLevel2: String,
    var addressLevel1: String,
    var postalCode: String,
    var country: String,
    var tel: String,
    var email: String,
) {
    companion object
}

/** The errors of the autofill store; each travels as its variant number and message. */
sealed class AutofillApiException(message: String) : kotlin.Exception(message) {
    /**
     * On the wire these variants are numbered 1 to 4 in this declaration order; reordering them
     * means changing both read and write.
     */
    class SqlException(message: String) : AutofillApiException(message)
    class CryptoException(message: String) : AutofillApiException(message)
    class NoSuchRecord(message: String) : AutofillApiException(message)
    class UnexpectedAutofillApiException(message: String) : AutofillApiException(message)

    /**
     * The named companion serves as the error handler for checked store calls; lifting goes
     * through liftFromRustBuffer, which frees the error buffer.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<AutofillApiException> {
        override fun lift(errorBuf: RustBuffer.ByValue): AutofillApiException = FfiConverterTypeAutofillApiError.lift(errorBuf)
    }
}

/**
 * Credit cards and addresses get matching operations: fetch one by guid, fetch all, add from
 * updatable fields returning the full record, and update, touch or delete by guid.
 */
interface StoreInterface {
    fun getCreditCard(guid: String): CreditCard
    fun getAllCreditCards(): List<CreditCard>
    fun addCreditCard(cc: UpdatableCreditCardFields): CreditCard
    fun updateCreditCard(guid: String, cc: UpdatableCreditCardFields)
    fun touchCreditCard(guid: String)
    fun deleteCreditCard(guid: String): Boolean
    fun getAddress(guid: String): Address
    fun getAllAddresses(): List<Address>
    fun addAddress(a: UpdatableAddressFields): Address
    fun updateAddress(guid: String, a: UpdatableAddressFields)
    fun touchAddress(guid: String)
    fun deleteAddress(guid: String): Boolean
    fun scrubEncryptedData()
    fun registerWithSyncManager()

    companion object
}

object FfiConverterTypeAutofillApiError : FfiConverterRustBuffer<AutofillApiException> {
    override fun read(buf: ByteBuffer): AutofillApiException {
        // The message is read before the variant is matched, so an unknown variant still consumes
        // its string before the throw.
        val variant = buf.getInt()
        val message = FfiConverterString.read(buf)
        return when (variant) {
            1 -> AutofillApiException.SqlException(message)
            2 -> AutofillApiException.CryptoException(message)
            3 -> AutofillApiException.NoSuchRecord(message)
            4 -> AutofillApiException.UnexpectedAutofillApiException(message)
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Covers only the 4-byte variant number, which is all that write puts.
     */
    override fun allocationSize(value: AutofillApiException): ULong = 4UL

    override fun write(value: AutofillApiException, buf: ByteBuffer) {
        buf.putInt(
            when (value) {
                is AutofillApiException.SqlException -> 1
                is AutofillApiException.CryptoException -> 2
                is AutofillApiException.NoSuchRecord -> 3
                is AutofillApiException.UnexpectedAutofillApiException -> 4
            },
        )
    }
}

/**
 * Encodes null as a single 0 byte and a value as a 1 byte followed by 8 bytes, 9 bytes in all.
 */
object FfiConverterOptionalLong : FfiConverterRustBuffer<Long?> {
    /**
     * Any non-zero tag byte counts as present.
     */
    override fun read(buf: ByteBuffer): Long? = if (buf.get().toInt() == 0) null else FfiConverterLong.read(buf)

    override fun allocationSize(value: Long?): ULong = if (value == null) 1UL else 1UL + FfiConverterLong.allocationSize(value)

    override fun write(value: Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterLong.write(value, buf)
        }
    }
}

object FfiConverterTypeCreditCard : FfiConverterRustBuffer<CreditCard> {
    /**
     * Fields are identified only by position, so this argument order must match write and the
     * native layout; for example, ccExpMonth is the fifth value read.
     */
    override fun read(buf: ByteBuffer) = CreditCard(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterString.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterOptionalLong.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterLong.read(buf),
    )

    /**
     * 16UL covers ccExpMonth and ccExpYear, and 24UL covers timeCreated, timeLastModified and
     * timesUsed, all 8-byte longs; a 12-char guid adds 4+36=40.
     */
    override fun allocationSize(value: CreditCard) = (
        FfiConverterString.allocationSize(value.guid) +
            FfiConverterString.allocationSize(value.ccName) +
            FfiConverterString.allocationSize(value.ccNumberEnc) +
            FfiConverterString.allocationSize(value.ccNumberLast4) +
            16UL +
            FfiConverterString.allocationSize(value.ccType) +
            FfiConverterOptionalLong.allocationSize(value.timeLastUsed) +
            24UL
        )

    override fun write(value: CreditCard, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterString.write(value.ccName, buf)
        FfiConverterString.write(value.ccNumberEnc, buf)
        FfiConverterString.write(value.ccNumberLast4, buf)
        FfiConverterLong.write(value.ccExpMonth, buf)
        FfiConverterLong.write(value.ccExpYear, buf)
        FfiConverterString.write(value.ccType, buf)
        FfiConverterLong.write(value.timeCreated, buf)
        FfiConverterOptionalLong.write(value.timeLastUsed, buf)
        FfiConverterLong.write(value.timeLastModified, buf)
        FfiConverterLong.write(value.timesUsed, buf)
    }
}

object FfiConverterTypeUpdatableCreditCardFields : FfiConverterRustBuffer<UpdatableCreditCardFields> {
    /**
     * Reads six values in the order write uses: three strings, two longs, then ccType.
     */
    override fun read(buf: ByteBuffer) = UpdatableCreditCardFields(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * 16UL is the two expiry longs; each of the four strings adds its own upper bound.
     */
    override fun allocationSize(value: UpdatableCreditCardFields) = (
        FfiConverterString.allocationSize(value.ccName) +
            FfiConverterString.allocationSize(value.ccNumberEnc) +
            FfiConverterString.allocationSize(value.ccNumberLast4) +
            16UL +
            FfiConverterString.allocationSize(value.ccType)
        )

    override fun write(value: UpdatableCreditCardFields, buf: ByteBuffer) {
        FfiConverterString.write(value.ccName, buf)
        FfiConverterString.write(value.ccNumberEnc, buf)
        FfiConverterString.write(value.ccNumberLast4, buf)
        FfiConverterLong.write(value.ccExpMonth, buf)
        FfiConverterLong.write(value.ccExpYear, buf)
        FfiConverterString.write(value.ccType, buf)
    }
}

object FfiConverterTypeAddress : FfiConverterRustBuffer<Address> {
    /**
     * Reads eleven strings, then timeCreated, the optional timeLastUsed, timeLastModified and
     * timesUsed.
     */
    override fun read(buf: ByteBuffer) = Address(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterOptionalLong.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterLong.read(buf),
    )

    /**
     * The list must name the same eleven strings that write puts; 24UL covers the three
     * non-optional longs, and timeLastUsed adds 1 or 9.
     */
    override fun allocationSize(value: Address) = (
        listOf(
            value.guid, value.name, value.organization, value.streetAddress, value.addressLevel3, value.addressLevel2,
            value.addressLevel1, value.postalCode, value.country, value.tel, value.email,
        ).sumOf { FfiConverterString.allocationSize(it) } +
            FfiConverterOptionalLong.allocationSize(value.timeLastUsed) +
            24UL
        )

    override fun write(value: Address, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterString.write(value.name, buf)
        FfiConverterString.write(value.organization, buf)
        FfiConverterString.write(value.streetAddress, buf)
        FfiConverterString.write(value.addressLevel3, buf)
        FfiConverterString.write(value.addressLevel2, buf)
        FfiConverterString.write(value.addressLevel1, buf)
        FfiConverterString.write(value.postalCode, buf)
        FfiConverterString.write(value.country, buf)
        FfiConverterString.write(value.tel, buf)
        FfiConverterString.write(value.email, buf)
        FfiConverterLong.write(value.timeCreated, buf)
        FfiConverterOptionalLong.write(value.timeLastUsed, buf)
        FfiConverterLong.write(value.timeLastModified, buf)
        FfiConverterLong.write(value.timesUsed, buf)
    }
}

object FfiConverterTypeUpdatableAddressFields : FfiConverterRustBuffer<UpdatableAddressFields> {
    override fun read(buf: ByteBuffer) = UpdatableAddressFields(
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
        FfiConverterString.read(buf),
    )

    /**
     * Sum of the ten strings' upper bounds; this record has no fixed-width fields.
     */
    override fun allocationSize(value: UpdatableAddressFields) = listOf(
        value.name, value.organization, value.streetAddress, value.addressLevel3, value.addressLevel2,
        value.addressLevel1, value.postalCode, value.country, value.tel, value.email,
    ).sumOf { FfiConverterString.allocationSize(it) }

    /**
     * The order of this list must stay the same as in read and allocationSize; changing one means
     * changing the others.
     */
    override fun write(value: UpdatableAddressFields, buf: ByteBuffer) {
        listOf(
            value.name, value.organization, value.streetAddress, value.addressLevel3, value.addressLevel2,
            value.addressLevel1, value.postalCode, value.country, value.tel, value.email,
        ).forEach { FfiConverterString.write(it, buf) }
    }
}

object FfiConverterSequenceTypeCreditCard : FfiConverterRustBuffer<List<CreditCard>> {
    /**
     * Reads an i32 count, then that many credit cards back to back; a negative count makes List
     * throw IllegalArgumentException.
     */
    override fun read(buf: ByteBuffer): List<CreditCard> = List(buf.getInt()) { FfiConverterTypeCreditCard.read(buf) }

    /**
     * 4 bytes for the count plus each card's upper bound; for example, two cards sized 200 and 250
     * reserve 454.
     */
    override fun allocationSize(value: List<CreditCard>): ULong = 4UL + value.sumOf { FfiConverterTypeCreditCard.allocationSize(it) }

    override fun write(value: List<CreditCard>, buf: ByteBuffer) {
        // The count goes first, as read expects.
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeCreditCard.write(it, buf) }
    }
}

object FfiConverterSequenceTypeAddress : FfiConverterRustBuffer<List<Address>> {
    override fun read(buf: ByteBuffer): List<Address> = List(buf.getInt()) { FfiConverterTypeAddress.read(buf) }

    /**
     * Same layout as the credit-card list: an i32 count, then each address.
     */
    override fun allocationSize(value: List<Address>): ULong = 4UL + value.sumOf { FfiConverterTypeAddress.allocationSize(it) }

    override fun write(value: List<Address>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeAddress.write(it, buf) }
    }
}
