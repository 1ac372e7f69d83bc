package org.mozilla.experiments.nimbus

import android.content.Context

/**
 * The variables of a feature that no experiment configures: every key is unset, so each feature
 * reads its defaults. Text and image defaults are resources, resolved with the context that the
 * application hands in at its start through [setContext].
 */
class NullVariables : Variables {
    private var appContext: Context? = null

    fun setContext(context: Context) {
        // Keeps the application context, which outlives activities. Falls back to the given
        // context if that is null.
        appContext = context.applicationContext ?: context
    }

    /**
     * Fails until setContext() has run, so resource defaults cannot be resolved before then.
     */
    override fun getContext(): Context =
        appContext ?: throw IllegalStateException("NullVariables.instance.setContext() has not been called")

    companion object {
        @JvmStatic
        val instance: NullVariables = NullVariables()
    }
}
