/*
 * Converts each variant of the Suggestion type to and from a ByteBuffer as a 4-byte integer tag
 * followed by that variant's fields, with each field handled by its own field converter. read
 * switches on the tag to rebuild the matching variant. allocationSize adds the tag to every
 * field's size so a buffer can be sized before write fills it with the tag and the same fields.
 * The three methods share no state, but they must agree on the tags 1 to 9 and on each variant's
 * field order and converters. A change to one method alone shifts every later byte.
 */
package mozilla.appservices.suggest

import java.nio.ByteBuffer

/**
 * A stateless singleton, so any thread may call it, provided each call uses its own buffer
 * position.
 */
public object FfiConverterTypeSuggestion : FfiConverterRustBuffer<Suggestion> {
    override fun read(buf: ByteBuffer): Suggestion {
        // The tag consumes the first four bytes, and each converter below then advances the buffer
        // past its own field. Fewer than four bytes makes getInt throw BufferUnderflowException.
        // Any tag outside 1 to 9, such as 0 or 10, reaches the else branch after the tag has
        // already been consumed.
        return when(buf.getInt()) {
            // Kotlin evaluates named arguments in the order they are written, so this list, not
            // the constructor's parameter order, decides which bytes each field gets. Reordering
            // two lines here silently swaps their data unless write at 182-194 changes too.
            1 -> Suggestion.Amp(
                title = FfiConverterString.read(buf),
                    url = FfiConverterString.read(buf),
                    rawUrl = FfiConverterString.read(buf),
                    icon = FfiConverterOptionalByteArray.read(buf),
                    iconMimetype = FfiConverterOptionalString.read(buf),
                    fullKeyword = FfiConverterString.read(buf),
                    blockId = FfiConverterLong.read(buf),
                    advertiser = FfiConverterString.read(buf),
                    iabCategory = FfiConverterString.read(buf),
                    impressionUrl = FfiConverterString.read(buf),
                    clickUrl = FfiConverterString.read(buf),
                    rawClickUrl = FfiConverterString.read(buf),
                    score = FfiConverterDouble.read(buf),
                    )
            // Pocket is the only variant besides Yelp that ends with or carries a Boolean, and it
            // follows score, matching write at 198-201.
            2 -> Suggestion.Pocket(
                title = FfiConverterString.read(buf),
                    url = FfiConverterString.read(buf),
                    score = FfiConverterDouble.read(buf),
                    isTopPick = FfiConverterBoolean.read(buf),
                    )
            // The order here is title, url, optional icon bytes, optional mimetype, then keyword,
            // with no score field, matching write at 205-209.
            3 -> Suggestion.Wikipedia(
                title = FfiConverterString.read(buf),
                    url = FfiConverterString.read(buf),
                    icon = FfiConverterOptionalByteArray.read(buf),
                    iconMimetype = FfiConverterOptionalString.read(buf),
                    fullKeyword = FfiConverterString.read(buf),
                    )
            4 -> Suggestion.Amo(
                title = FfiConverterString.read(buf),
                    url = FfiConverterString.read(buf),
                    iconUrl = FfiConverterString.read(buf),
                    description = FfiConverterString.read(buf),
                    rating = FfiConverterOptionalString.read(buf),
                    numberOfRatings = FfiConverterLong.read(buf),
                    guid = FfiConverterString.read(buf),
                    score = FfiConverterDouble.read(buf),
                    )
            // Yelp reads url before title, the reverse of the other variants. This order only has
            // to agree with write at 224-225.
            5 -> Suggestion.Yelp(
                url = FfiConverterString.read(buf),
                    title = FfiConverterString.read(buf),
                    icon = FfiConverterOptionalByteArray.read(buf),
                    iconMimetype = FfiConverterOptionalString.read(buf),
                    score = FfiConverterDouble.read(buf),
                    hasLocationSign = FfiConverterBoolean.read(buf),
                    subjectExactMatch = FfiConverterBoolean.read(buf),
                    locationParam = FfiConverterString.read(buf),
                    )
            6 -> Suggestion.Mdn(
                title = FfiConverterString.read(buf),
                    url = FfiConverterString.read(buf),
                    description = FfiConverterString.read(buf),
                    score = FfiConverterDouble.read(buf),
                    )
            // All three location fields are optional, so a Weather value may carry only a score.
            // Each null still takes whatever space FfiConverterOptionalString reports for it.
            7 -> Suggestion.Weather(
                city = FfiConverterOptionalString.read(buf),
                    region = FfiConverterOptionalString.read(buf),
                    country = FfiConverterOptionalString.read(buf),
                    score = FfiConverterDouble.read(buf),
                    )
            // Fakespot holds two Doubles, rating third and score last, so swapping them here would
            // still type-check while exchanging their values.
            8 -> Suggestion.Fakespot(
                fakespotGrade = FfiConverterString.read(buf),
                    productId = FfiConverterString.read(buf),
                    rating = FfiConverterDouble.read(buf),
                    title = FfiConverterString.read(buf),
                    totalReviews = FfiConverterLong.read(buf),
                    url = FfiConverterString.read(buf),
                    icon = FfiConverterOptionalByteArray.read(buf),
                    iconMimetype = FfiConverterOptionalString.read(buf),
                    score = FfiConverterDouble.read(buf),
                    )
            // The shortest layout is a tag, one string and a double.
            9 -> Suggestion.Exposure(
                suggestionType = FfiConverterString.read(buf),
                    score = FfiConverterDouble.read(buf),
                    )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    // Each variant starts with a 4-byte discriminant.
    override fun allocationSize(value: Suggestion): ULong {
        // This when is an expression with no else branch, so the compiler demands a branch for
        // every Suggestion subtype. Adding a variant fails to compile here until its size is
        // counted.
        return when(value) {
            is Suggestion.Amp -> {
                // The result must equal exactly the bytes write emits for the same value. For
                // optional icon or mimetype, the size depends on whether the value is null, as
                // reported by the optional converters.
                4UL +
                FfiConverterString.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.url) +
                FfiConverterString.allocationSize(value.rawUrl) +
                FfiConverterOptionalByteArray.allocationSize(value.icon) +
                FfiConverterOptionalString.allocationSize(value.iconMimetype) +
                FfiConverterString.allocationSize(value.fullKeyword) +
                FfiConverterLong.allocationSize(value.blockId) +
                FfiConverterString.allocationSize(value.advertiser) +
                FfiConverterString.allocationSize(value.iabCategory) +
                FfiConverterString.allocationSize(value.impressionUrl) +
                FfiConverterString.allocationSize(value.clickUrl) +
                FfiConverterString.allocationSize(value.rawClickUrl) +
                FfiConverterDouble.allocationSize(value.score)
            }
            is Suggestion.Pocket -> {
                // The Pocket size is 4 plus the sizes of two strings, one double and one boolean,
                // summed in the same order write uses.
                4UL +
                FfiConverterString.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.url) +
                FfiConverterDouble.allocationSize(value.score) +
                FfiConverterBoolean.allocationSize(value.isTopPick)
            }
            is Suggestion.Wikipedia -> {
                4UL +
                FfiConverterString.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.url) +
                FfiConverterOptionalByteArray.allocationSize(value.icon) +
                FfiConverterOptionalString.allocationSize(value.iconMimetype) +
                FfiConverterString.allocationSize(value.fullKeyword)
            }
            is Suggestion.Amo -> {
                // The Amo size includes an optional rating string and a Long count, both taken
                // from their converters rather than fixed here.
                4UL +
                FfiConverterString.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.url) +
                FfiConverterString.allocationSize(value.iconUrl) +
                FfiConverterString.allocationSize(value.description) +
                FfiConverterOptionalString.allocationSize(value.rating) +
                FfiConverterLong.allocationSize(value.numberOfRatings) +
                FfiConverterString.allocationSize(value.guid) +
                FfiConverterDouble.allocationSize(value.score)
            }
            is Suggestion.Yelp -> {
                4UL +
                FfiConverterString.allocationSize(value.url) +
                FfiConverterString.allocationSize(value.title) +
                FfiConverterOptionalByteArray.allocationSize(value.icon) +
                FfiConverterOptionalString.allocationSize(value.iconMimetype) +
                FfiConverterDouble.allocationSize(value.score) +
                FfiConverterBoolean.allocationSize(value.hasLocationSign) +
                FfiConverterBoolean.allocationSize(value.subjectExactMatch) +
                FfiConverterString.allocationSize(value.locationParam)
            }
            is Suggestion.Mdn -> {
                4UL +
                FfiConverterString.allocationSize(value.title) +
                FfiConverterString.allocationSize(value.url) +
                FfiConverterString.allocationSize(value.description) +
                FfiConverterDouble.allocationSize(value.score)
            }
            is Suggestion.Weather -> {
                // For a Weather value with all three location fields null, the size is 4 plus
                // three null-option sizes plus the double's size.
                4UL +
                FfiConverterOptionalString.allocationSize(value.city) +
                FfiConverterOptionalString.allocationSize(value.region) +
                FfiConverterOptionalString.allocationSize(value.country) +
                FfiConverterDouble.allocationSize(value.score)
            }
            is Suggestion.Fakespot -> {
                4UL +
                FfiConverterString.allocationSize(value.fakespotGrade) +
                FfiConverterString.allocationSize(value.productId) +
                FfiConverterDouble.allocationSize(value.rating) +
                FfiConverterString.allocationSize(value.title) +
                FfiConverterLong.allocationSize(value.totalReviews) +
                FfiConverterString.allocationSize(value.url) +
                FfiConverterOptionalByteArray.allocationSize(value.icon) +
                FfiConverterOptionalString.allocationSize(value.iconMimetype) +
                FfiConverterDouble.allocationSize(value.score)
            }
            is Suggestion.Exposure -> {
                // For Exposure, the size is 4 plus FfiConverterString's size for suggestionType
                // plus FfiConverterDouble's size for score.
                4UL +
                FfiConverterString.allocationSize(value.suggestionType) +
                FfiConverterDouble.allocationSize(value.score)
            }
        }
    }

    /**
     * The buffer is assumed to have at least allocationSize(value) bytes remaining. Otherwise a
     * put partway through throws BufferOverflowException and leaves the buffer partly written.
     */
    override fun write(value: Suggestion, buf: ByteBuffer) {
        when(value) {
            is Suggestion.Amp -> {
                // Tag 1 must stay paired with the Amp branch in read. Each later write follows
                // read's argument order field by field.
                buf.putInt(1)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterString.write(value.rawUrl, buf)
                FfiConverterOptionalByteArray.write(value.icon, buf)
                FfiConverterOptionalString.write(value.iconMimetype, buf)
                FfiConverterString.write(value.fullKeyword, buf)
                FfiConverterLong.write(value.blockId, buf)
                FfiConverterString.write(value.advertiser, buf)
                FfiConverterString.write(value.iabCategory, buf)
                FfiConverterString.write(value.impressionUrl, buf)
                FfiConverterString.write(value.clickUrl, buf)
                FfiConverterString.write(value.rawClickUrl, buf)
                FfiConverterDouble.write(value.score, buf)
            }
            is Suggestion.Pocket -> {
                // The boolean comes last, after score, just as read consumes it.
                buf.putInt(2)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterDouble.write(value.score, buf)
                FfiConverterBoolean.write(value.isTopPick, buf)
            }
            is Suggestion.Wikipedia -> {
                buf.putInt(3)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalByteArray.write(value.icon, buf)
                FfiConverterOptionalString.write(value.iconMimetype, buf)
                FfiConverterString.write(value.fullKeyword, buf)
            }
            is Suggestion.Amo -> {
                buf.putInt(4)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterString.write(value.iconUrl, buf)
                FfiConverterString.write(value.description, buf)
                FfiConverterOptionalString.write(value.rating, buf)
                FfiConverterLong.write(value.numberOfRatings, buf)
                FfiConverterString.write(value.guid, buf)
                FfiConverterDouble.write(value.score, buf)
            }
            is Suggestion.Yelp -> {
                // The url is written before the title for Yelp only. read at 48-49 expects exactly
                // this order.
                buf.putInt(5)
                FfiConverterString.write(value.url, buf)
                FfiConverterString.write(value.title, buf)
                FfiConverterOptionalByteArray.write(value.icon, buf)
                FfiConverterOptionalString.write(value.iconMimetype, buf)
                FfiConverterDouble.write(value.score, buf)
                FfiConverterBoolean.write(value.hasLocationSign, buf)
                FfiConverterBoolean.write(value.subjectExactMatch, buf)
                FfiConverterString.write(value.locationParam, buf)
            }
            is Suggestion.Mdn -> {
                buf.putInt(6)
                FfiConverterString.write(value.title, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterString.write(value.description, buf)
                FfiConverterDouble.write(value.score, buf)
            }
            is Suggestion.Weather -> {
                // Null location fields are still written through the optional converter, so read
                // at 64-66 can tell absence from an empty string.
                buf.putInt(7)
                FfiConverterOptionalString.write(value.city, buf)
                FfiConverterOptionalString.write(value.region, buf)
                FfiConverterOptionalString.write(value.country, buf)
                FfiConverterDouble.write(value.score, buf)
            }
            is Suggestion.Fakespot -> {
                // rating is written as a Double third and score last. Both are the same type, so
                // their order is checked only by matching read at 72 and 78.
                buf.putInt(8)
                FfiConverterString.write(value.fakespotGrade, buf)
                FfiConverterString.write(value.productId, buf)
                FfiConverterDouble.write(value.rating, buf)
                FfiConverterString.write(value.title, buf)
                FfiConverterLong.write(value.totalReviews, buf)
                FfiConverterString.write(value.url, buf)
                FfiConverterOptionalByteArray.write(value.icon, buf)
                FfiConverterOptionalString.write(value.iconMimetype, buf)
                FfiConverterDouble.write(value.score, buf)
            }
            is Suggestion.Exposure -> {
                // Tag 9 is the highest in use. A new variant needs a new number in read,
                // allocationSize and write together.
                buf.putInt(9)
                FfiConverterString.write(value.suggestionType, buf)
                FfiConverterDouble.write(value.score, buf)
            }
        }
    }
}
