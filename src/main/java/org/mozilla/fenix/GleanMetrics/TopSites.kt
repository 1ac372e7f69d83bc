/*
 * Declares the telemetry metrics for the top sites category, all built on the Glean library: event
 * metrics plus one UUID, one string, one URL and one quantity metric. Each event that carries
 * extras is paired with a nested data class whose toExtraRecord turns its nullable typed fields
 * into the string map the event records. The metric objects live in the companion object and are
 * created lazily, so nothing is constructed until a property is first read, and later reads return
 * the same instance. The inline definitions send to the "events" ping, the "topsites-impression"
 * ping, or both, and share the category "top_sites".
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.UrlMetric
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras
import mozilla.telemetry.glean.private.UuidMetricType

/**
 * Instances carry no state; the nested extras types and the companion metrics are reached through
 * the class name, as in TopSites.longPress.
 */
class TopSites {
    /**
     * Typed extras for swipeCarousel; page defaults to null, so a caller can record the event
     * without any extra.
     */
    data class SwipeCarouselExtra(
        val page: String? = null
    ) : EventExtras {
        /**
         * Builds a fresh map on each call and adds page only when it is non-null, so
         * SwipeCarouselExtra(page = "2") yields {page=2} and SwipeCarouselExtra() yields an empty
         * map. The key must stay equal to the one listed in swipeCarousel's doc comment.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
                this.page?.let { map["page"] = it }
            return map
        }
    }
    /**
     * Extras for longPress; its single key "type" matches the allowed-key list passed when
     * longPress is built, and toExtraRecord leaves it out when type is null.
     */
    data class LongPressExtra(
        val type: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
                this.type?.let { map["type"] = it }
            return map
        }
    }
    /**
     * Extras for contileClick. Both fields are optional and are written independently, so any mix
     * of present and missing values is accepted.
     */
    data class ContileClickExtra(
        val position: Int? = null,
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
                // The record holds only strings, so the Int position is converted with toString:
                // ContileClickExtra(position = 3, source = null) gives {position=3} with no source
                // entry.
                this.position?.let { map["position"] = it.toString() }
                this.source?.let { map["source"] = it }
            return map
        }
    }
    /**
     * Same shape and conversion as ContileClickExtra, but typed for contileImpression, so each of
     * the two events can only be handed its own extras class.
     */
    data class ContileImpressionExtra(
        val position: Int? = null,
        val source: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
                this.position?.let { map["position"] = it.toString() }
                this.source?.let { map["source"] = it }
            return map
        }
    }

    /**
     * Each property is delegated to Kotlin's lazy, whose default mode is synchronized, so a metric
     * object is built once even if several threads read it first at the same time. Changing a
     * category or name string here changes the identity under which that metric's values are
     * reported.
     */
    companion object {
        
        /**
         * Interaction with top site carousel.
         *   Extra keys: 
         *     - page
         */
        val swipeCarousel: EventMetricType<TopSites.SwipeCarouselExtra> by lazy(TopSitesSwipeCarouselClosure2)

        
        /**
         * Long press on a top site.
         *   Extra keys: 
         *     - type
         */
        val longPress: EventMetricType<TopSites.LongPressExtra> by lazy {
            // The second argument lists the extra keys this event accepts; it must match what
            // LongPressExtra.toExtraRecord can emit.
            EventMetricType<TopSites.LongPressExtra>(
                CommonMetricData(
                    category = "top_sites",
                    name = "long_press",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            "type"
                        )
            )
        }

        
        /**
         * Clicked open Baidu Search Attribution page
         */
        val openBaiduSearchAttribution: EventMetricType<NoExtras> by lazy {
            // Events typed with NoExtras pass an empty allowed-key list, so no extra key is
            // declared for them.
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "top_sites",
                    name = "open_baidu_search_attribution",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            
                        )
            )
        }

        
        /**
         * Removed Baidu top site
         */
        val baiduTopSiteRemoved: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "top_sites",
                    name = "baidu_top_site_removed",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            
                        )
            )
        }

        
        /**
         * Clicked open Contile sponsors and privacy policy page
         */
        val contileSponsorsAndPrivacy: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "top_sites",
                    name = "contile_sponsors_and_privacy",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            
                        )
            )
        }

        
        /**
         * Clicked contile top site settings
         */
        val contileSettings: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "top_sites",
                    name = "contile_settings",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            
                        )
            )
        }

        
        /**
         * Opened Contile in a private tab
         */
        val openContileInPrivateTab: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "top_sites",
                    name = "open_contile_in_private_tab",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            
                        )
            )
        }

        
        /**
         * Removed Google top site
         */
        val googleTopSiteRemoved: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "top_sites",
                    name = "google_top_site_removed",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            
                        )
            )
        }

        
        /**
         * Clicked open Contile top site
         */
        val openContileTopSite: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(
                    category = "top_sites",
                    name = "open_contile_top_site",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            
                        )
            )
        }

        
        /**
         * Click events within top sites.
         *   Extra keys: 
         *     - position
         *     - source
         */
        val contileClick: EventMetricType<TopSites.ContileClickExtra> by lazy {
            // Listed in two pings, so one click is recorded into both the general "events" ping
            // and the "topsites-impression" ping, where contextId, contileAdvertiser,
            // contileReportingUrl and contileTileId are also sent.
            EventMetricType<TopSites.ContileClickExtra>(
                CommonMetricData(
                    category = "top_sites",
                    name = "contile_click",
                    sendInPings = listOf("events", "topsites-impression"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            "position",
                    "source"
                        )
            )
        }

        
        /**
         * Impression events within top sites.
         *   Extra keys: 
         *     - position
         *     - source
         */
        val contileImpression: EventMetricType<TopSites.ContileImpressionExtra> by lazy {
            // Mirrors contileClick in pings and keys; keep both key lists in step with
            // ContileImpressionExtra.toExtraRecord.
            EventMetricType<TopSites.ContileImpressionExtra>(
                CommonMetricData(
                    category = "top_sites",
                    name = "contile_impression",
                    sendInPings = listOf("events", "topsites-impression"),
                    lifetime = Lifetime.PING,
                    disabled = false

                ),
                listOf(
                            "position",
                    "source"
                        )
            )
        }

        
        /**
         * An identifier used to correlate impressions and clicks. This will be the same id for any impression or click for the same view.
         */
        val contextId: UuidMetricType by lazy {
            // APPLICATION lifetime keeps the stored UUID until the app process ends, whereas the
            // PING-lifetime metrics beside it are cleared after each ping that carries them is
            // sent; this is what lets one value span several impression and click pings.
            UuidMetricType(
                CommonMetricData(
                    category = "top_sites",
                    name = "context_id",
                    sendInPings = listOf("topsites-impression"),
                    lifetime = Lifetime.APPLICATION,
                    disabled = false

                )
            )
        }

        
        /**
         * The name of the advertiser
         */
        val contileAdvertiser: StringMetric by lazy {
            // Sent only in "topsites-impression", so a value set here travels with that ping's
            // click or impression data and is cleared once the ping is sent.
            StringMetric(
                CommonMetricData(
                    category = "top_sites",
                    name = "contile_advertiser",
                    sendInPings = listOf("topsites-impression"),
                    lifetime = Lifetime.PING,
                    disabled = false

                )
            )
        }

        
        /**
         * the url to use for impression/click requests
         */
        val contileReportingUrl: UrlMetric by lazy {
            // Declared as a URL metric rather than a string metric, and sent in the same
            // impression ping as the advertiser and tile id.
            UrlMetric(
                CommonMetricData(
                    category = "top_sites",
                    name = "contile_reporting_url",
                    sendInPings = listOf("topsites-impression"),
                    lifetime = Lifetime.PING,
                    disabled = false

                )
            )
        }

        
        /**
         * An id for the tile given to us by Contile
         */
        val contileTileId: QuantityMetric by lazy {
            // Stored as a quantity, so the tile id has to be given as a non-negative whole number
            // rather than a string.
            QuantityMetric(
                CommonMetricData(
                    category = "top_sites",
                    name = "contile_tile_id",
                    sendInPings = listOf("topsites-impression"),
                    lifetime = Lifetime.PING,
                    disabled = false

                )
            )
        }

        /**
         * These seven properties, like swipeCarousel, pass a named initializer to lazy instead of
         * an inline block; their types are inferred from what those initializers return, and each
         * is built on first read and then reused.
         */
        val openDefault by lazy(TopSitesOpenDefaultClosure2)

        val openFrecency by lazy(TopSitesOpenFrecencyClosure2)

        val openGoogleSearchAttribution by lazy(TopSitesOpenGoogleSearchAttributionClosure2)

        val openInNewTab by lazy(TopSitesOpenInNewTabClosure2)

        val openInPrivateTab by lazy(TopSitesOpenInPrivateTabClosure2)

        val openPinned by lazy(TopSitesOpenPinnedClosure2)

        val remove by lazy(TopSitesRemoveClosure2)

    }
}
