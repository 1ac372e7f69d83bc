/*
 * Declares the credit card telemetry as one singleton holding Glean metric objects. Callers read a
 * property and record on it: user actions on the autofill and save prompts and in card management
 * become events in the "events" ping. Saves and deletions are counted, and the number of saved
 * cards is set as a quantity; these three go to the "metrics" ping. Each metric object is created
 * on its first access through Kotlin's lazy delegate and reused after that.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Glean identifies each metric by its category plus name string, here "credit_cards" and a
 * snake_case name. Renaming a Kotlin property leaves the recorded data where it is, but editing
 * either string moves it to a different metric.
 */
object CreditCards {
    /**
    * The end user dismissed the prompt.
    */
    val autofillPromptDismissed: EventMetricType<NoExtras> by lazy {
        // The metric object is built only on the first read of autofillPromptDismissed, and later
        // reads reuse that instance. PING lifetime means stored events are cleared once the events
        // ping carrying them is sent.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "autofill_prompt_dismissed",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * The end user expanded the prompt from a notification.
    */
    val autofillPromptExpanded: EventMetricType<NoExtras> by lazy {
        // With NoExtras and an empty allowedExtraKeys list, this event is recorded with no extra
        // key-value data, and the same holds for every event metric in this object.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "autofill_prompt_expanded",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * The credit card autofill prompt was shown.
    */
    val autofillPromptShown: EventMetricType<NoExtras> by lazy {
        // The shown, expanded and dismissed prompt events share category, lifetime and ping, so
        // events recorded in the same interval travel together in one events ping.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "autofill_prompt_shown",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * An invisible event that is logged when you've clicked on the
    * credit card's autofilled prompt to prefill a form.
    */
    val autofilled: EventMetricType<NoExtras> by lazy {
        // Like the other events, each record() call adds a separate entry carrying its own
        // timestamp rather than adding to a running total.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "autofilled",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * The end-user deleted an existing credit card.
    */
    val deleted: CounterMetric by lazy {
        // This counter is incremented once per deletion. With PING lifetime its total restarts
        // after each metrics ping is sent: three deletions before a send report 3, and the next
        // ping counts again from 0.
        CounterMetric(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "deleted",
                sendInPings = listOf("metrics")
            )
        )
    }
    /**
    * A form was detected on the page.
    */
    val formDetected: EventMetricType<NoExtras> by lazy {
        // This event goes to the events ping like the prompt events, not to the metrics ping used
        // by the counters.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "form_detected",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * The end-user tapped the add button in the credit card management UI.
    */
    val managementAddTapped: EventMetricType<NoExtras> by lazy {
        // This and the card-tapped event cover the management screen, while the prompt events
        // cover the autofill and save flows.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "management_add_tapped",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * The end-user tapped on a card.
    */
    val managementCardTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "management_card_tapped",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * The end-user modified an existing credit card.
    */
    val modified: EventMetricType<NoExtras> by lazy {
        // Edits are an event while deletions and saves are counters, so each modification appears
        // as its own entry instead of as a total.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "modified",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * The end user choose to save the card when prompted.
    */
    val savePromptCreate: EventMetricType<NoExtras> by lazy {
        // Choosing to save a new card when prompted is recorded here, and choosing to update an
        // existing one is recorded by savePromptUpdate. Each prompt response goes to only one of
        // the two.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "save_prompt_create",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * A credit card save prompt was shown.
    */
    val savePromptShown: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "save_prompt_shown",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * The end user choose to update credit card details when prompted.
    */
    val savePromptUpdate: EventMetricType<NoExtras> by lazy {
        // This event has the same settings as savePromptCreate and differs only in its name
        // string.
        EventMetricType<NoExtras>(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "save_prompt_update",
                sendInPings = listOf("events")
            ),
            allowedExtraKeys = emptyList()
        )
    }
    /**
    * The end-user saved a new credit card.
    */
    val saved: CounterMetric by lazy {
        // Unlike deleted, this counter has APPLICATION lifetime, so sending the metrics ping does
        // not reset it. It restarts only with the application: two saves followed by two metrics
        // pings in one run report 2 both times.
        CounterMetric(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.APPLICATION,
                name = "saved",
                sendInPings = listOf("metrics")
            )
        )
    }
    /**
    * The number of saved credit cards.
    */
    val savedAll: QuantityMetric by lazy {
        // A quantity holds an absolute value that is set, not incremented, so the caller passes
        // the current total number of cards. Setting 4 and then 2 reports 2, and PING lifetime
        // clears the value after the metrics ping is sent.
        QuantityMetric(
            CommonMetricData(
                disabled = false,
                category = "credit_cards",
                lifetime = Lifetime.PING,
                name = "saved_all",
                sendInPings = listOf("metrics")
            )
        )
    }
}
