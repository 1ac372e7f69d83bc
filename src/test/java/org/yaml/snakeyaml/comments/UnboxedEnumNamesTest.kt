/*
 * Checks two int-to-name tables. Index 0 and any index past the last entry give the text "null",
 * so names start at 1; the comment-type table covers 1 to 3.
 */
package org.yaml.snakeyaml.comments

import org.junit.Assert.assertEquals
import org.junit.Test

class UnboxedEnumNamesTest {
    @Test
    fun `both tables are one-based and answer the text null for unlisted values`() {
        assertEquals(
            listOf("null", "Initializing", "BeginningAuthentication", "CompletingAuthentication",
                "RecoveringFromAuthProblem", "LoggingOut", "null"),
            (0..6).map { UnboxedEnumNames.stringValueOf(it) },
        )
        assertEquals(
            listOf("null", "BLANK_LINE", "BLOCK", "IN_LINE", "null"),
            (0..4).map { UnboxedEnumNames.commentTypeValueOf(it) },
        )
    }
}
