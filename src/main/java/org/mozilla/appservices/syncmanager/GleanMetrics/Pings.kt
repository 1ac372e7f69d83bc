package org.mozilla.appservices.syncmanager.GleanMetrics

import mozilla.telemetry.glean.private.NoReasonCodes
import mozilla.telemetry.glean.private.PingType

/**
 * Every ping here is built with the same settings, and only its name differs. No client id is
 * attached, and an empty ping is never sent. Timestamps are precise and info sections are
 * included. There are no scheduled pings and no reason codes. The metric objects list these names
 * in sendInPings, so renaming a ping here means changing those lists too.
 */
internal object Pings {

    /**
     * This ping is to measure the sync activity of address sync
     */
    val addressesSync = PingType<NoReasonCodes>(
        name = "addresses-sync",
        includeClientId = false,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = emptyList(),
        reasonCodes = emptyList()
    )

    /**
     * This ping is to measure the sync activity of bookmark sync
     */
    val bookmarksSync = PingType<NoReasonCodes>(
        name = "bookmarks-sync",
        includeClientId = false,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = emptyList(),
        reasonCodes = emptyList()
    )

    /**
     * This ping is to measure the sync activity of creditcards sync
     */
    val creditcardsSync = PingType<NoReasonCodes>(
        name = "creditcards-sync",
        includeClientId = false,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = emptyList(),
        reasonCodes = emptyList()
    )

    /**
     * This ping is to measure the sync activity of history sync
     */
    val historySync = PingType<NoReasonCodes>(
        name = "history-sync",
        includeClientId = false,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = emptyList(),
        reasonCodes = emptyList()
    )

    /**
     * This ping is to measure the sync activity of logins sync
     */
    val loginsSync = PingType<NoReasonCodes>(
        name = "logins-sync",
        includeClientId = false,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = emptyList(),
        reasonCodes = emptyList()
    )

    /**
     * This ping is to measure the sync activity of sync
     */
    val sync = PingType<NoReasonCodes>(
        name = "sync",
        includeClientId = false,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = emptyList(),
        reasonCodes = emptyList()
    )

    /**
     * This ping is to measure the sync activity of tabs sync
     */
    val tabsSync = PingType<NoReasonCodes>(
        name = "tabs-sync",
        includeClientId = false,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = emptyList(),
        reasonCodes = emptyList()
    )
}
