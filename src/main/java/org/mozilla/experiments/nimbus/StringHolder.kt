package org.mozilla.experiments.nimbus

import android.content.Context

/**
 * A text default of a feature: a string resource id or a literal, resolved only when a context is
 * at hand. The literal wins when both are given.
 */
class StringHolder(
    private val resourceId: Int?,
    private val literal: String?,
) {
    /**
     * The context is read only for a resource id. Throws IllegalArgumentException when both the id
     * and the literal are null.
     */
    fun toString(context: Context): String =
        literal ?: resourceId?.let { context.getString(it) }
            ?: throw IllegalArgumentException("A StringHolder needs a resource id or a literal")
}
