package org.mozilla.experiments.nimbus

import android.content.Context
import android.graphics.drawable.Drawable

/**
 * A resource that a feature names, such as its image; [resourceName] is what its JSON holds.
 */
interface Res<T> {
    val resourceName: String

    /**
     * The holder has no literal, so the string resource always supplies the text.
     */
    companion object {
        /** A text default given as a string resource. */
        fun string(resId: Int): StringHolder = StringHolder(resId, null)
    }
}

/**
 * An image given as a drawable resource of the app.
 */
class DrawableRes(
    private val context: Context,
    private val resourceId: Int,
) : Res<Drawable> {
    /**
     * Looked up on every read. Throws Resources.NotFoundException if the id names no resource.
     */
    override val resourceName: String
        get() = context.resources.getResourceEntryName(resourceId)
}
