/*
 * Defines the seven custom Glean pings that carry sync telemetry: a general sync ping and one for
 * each synced data type. A metric is sent in one of these pings only when its sendInPings list
 * contains that ping's name string. None of them includes the client id or is sent while empty.
 * None defines reason codes, which is why each is typed with NoReasonCodes and given an empty
 * list.
 */
package mozilla.components.support.sync.telemetry.GleanMetrics

import mozilla.telemetry.glean.private.NoReasonCodes
import mozilla.telemetry.glean.private.PingType

object Pings {

    val sync = PingType<NoReasonCodes>(
        name = "sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(
        )
    )

    val historySync = PingType<NoReasonCodes>(
        name = "history-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(
        )
    )

    val bookmarksSync = PingType<NoReasonCodes>(
        name = "bookmarks-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(
        )
    )

    val loginsSync = PingType<NoReasonCodes>(
        name = "logins-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(
        )
    )

    val creditcardsSync = PingType<NoReasonCodes>(
        name = "creditcards-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(
        )
    )

    val addressesSync = PingType<NoReasonCodes>(
        name = "addresses-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(
        )
    )

    val tabsSync = PingType<NoReasonCodes>(
        name = "tabs-sync",
        includeClientId = false,
        sendIfEmpty = false,
        reasonCodes = listOf(
        )
    )
}
