package kotlin.text;

import kotlin.ranges.IntRange;

/**
 * Kotlin helpers for characters: radix validation, a broad whitespace test and comparison with
 * optional case folding.
 */
public final class CharsKt {
    /**
     * Throws an [IllegalArgumentException] if the given [radix] isn't in a valid range 2..36.
     */
    public static void checkRadix(int radix) {
        // Both bounds are inclusive, so 2 and 36 pass, while 1 or 37 throws.
        if (!new IntRange(2, 36, 1).contains(radix)) {
            StringBuilder sb = new StringBuilder();
            sb.append("radix ");
            sb.append(radix);
            sb.append(" was not in valid range ");
            // The range prints as "2..36", so radix 37 gives "radix 37 was not in valid range
            // 2..36".
            sb.append(new IntRange(2, 36, 1));
            throw new IllegalArgumentException(sb.toString());
        }
    }

    /**
     * Returns `true` if this character is a whitespace character.
     */
    public static boolean isWhitespace(char c) {
        // Neither check alone is enough: isSpaceChar adds non-breaking spaces, and isWhitespace
        // adds tab and line breaks.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Returns `true` if this character is equal to the [other] character, optionally ignoring character case.
     *
     * For character conversion to upper and lower case the locale-neutral default Unicode mapping is used.
     *
     * @param ignoreCase `true` to ignore character case when comparing characters.
     */
    public static final boolean equals(char c, char other, boolean ignoreCase) {
        // Identical characters are equal even when ignoreCase is false.
        if (c != other) {
            if (!ignoreCase) {
                return false;
            }
            char upperCase = Character.toUpperCase(c);
            char upperCase2 = Character.toUpperCase(other);
            // Lowering the uppercase forms also matches pairs whose uppercase forms differ but
            // share one lowercase form.
            if (upperCase != upperCase2 && Character.toLowerCase(upperCase) != Character.toLowerCase(upperCase2)) {
                return false;
            }
        }
        return true;
    }
}
