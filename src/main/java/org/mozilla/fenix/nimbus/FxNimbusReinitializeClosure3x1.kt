/*
 * Assembles the messaging feature from Nimbus variables and preferences by building fixed default
 * tables and passing them, in order, to the Messaging constructor. Messages refer to the other
 * tables by name: each message names an action key from the action map, a style key from the style
 * map, a surface from the surface list, and trigger keys from the trigger map, whose values are
 * expressions. Every table is rebuilt on each call, so every invocation returns a new Messaging
 * with the same defaults.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import mozilla.components.service.nimbus.messaging.ControlMessageBehavior
import mozilla.components.service.nimbus.messaging.MessageData
import mozilla.components.service.nimbus.messaging.Messaging
import mozilla.components.service.nimbus.messaging.NotificationConfig
import mozilla.components.service.nimbus.messaging.StyleData

import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables

import us.spotco.fennec_dos.R

object FxNimbusReinitializeClosure3x1 : (Variables, SharedPreferences?) -> Messaging {
    override operator fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): Messaging {
        // Surfaces a message can target; both built-in messages below use entries from this list,
        // homescreen and notification.
        val surfaceList = listOf("homescreen", "notification", "survey", "microsurvey")

        // Maps each action name to a URL fragment that starts with "://" and has no scheme;
        // messages store the key, such as MAKE_DEFAULT_BROWSER, not the fragment.
        val actionMap = mapOf<String, String>(
            "OPEN_URL" to "://open",
            "ENABLE_PRIVATE_BROWSING" to "://enable_private_browsing",
            "INSTALL_SEARCH_WIDGET" to "://install_search_widget",
            "MAKE_DEFAULT_BROWSER" to "://make_default_browser",
            "VIEW_BOOKMARKS" to "://urls_bookmarks",
            "VIEW_COLLECTIONS" to "://home_collections",
            "VIEW_HISTORY" to "://urls_history",
            "VIEW_HOMESCREEN" to "://home",
            "OPEN_SETTINGS_ACCESSIBILITY" to "://settings_accessibility",
            "OPEN_SETTINGS_ADDON_MANAGER" to "://settings_addon_manager",
            "OPEN_SETTINGS_DELETE_BROWSING_DATA" to "://settings_delete_browsing_data",
            "OPEN_SETTINGS_LOGINS" to "://settings_logins",
            "OPEN_SETTINGS_NOTIFICATIONS" to "://settings_notifications",
            "OPEN_SETTINGS_PRIVACY" to "://settings_privacy",
            "OPEN_SETTINGS_SEARCH_ENGINE" to "://settings_search_engine",
            "OPEN_SETTINGS_TRACKING_PROTECTION" to "://settings_tracking_protection",
            "OPEN_SETTINGS_WALLPAPERS" to "://settings_wallpapers",
            "OPEN_SETTINGS" to "://settings",
            "OPEN_SHARE_SHEET" to "://share_sheet",
            "TURN_ON_SYNC" to "://turn_on_sync",
        )

        // Homescreen card in the PERSISTENT style, with USER_ESTABLISHED_INSTALL and
        // ANDROID_API_BELOW_29 under triggerIfAll and I_AM_DEFAULT_BROWSER under excludeIfAny. For
        // example, with 4 app launches on API 28 both trigger expressions evaluate true, while on
        // API 29 the expression 'android_version < 29' is false.
        val newDefaultMessage = Pair("default-browser", MessageData(
            title = StringHolder(R.string.default_browser_experiment_card_title, null),
            text = StringHolder(R.string.default_browser_experiment_card_text, null),
            action = "MAKE_DEFAULT_BROWSER",
            buttonLabel = StringHolder(R.string.preferences_set_as_default_browser, null),
            style = "PERSISTENT",
            surface = "homescreen",
            triggerIfAll = listOf("USER_ESTABLISHED_INSTALL", "ANDROID_API_BELOW_29"),
            excludeIfAny = listOf("I_AM_DEFAULT_BROWSER")
        ))

        // Notification counterpart in the NOTIFICATION style; its only trigger,
        // DAY_3_AFTER_INSTALL, evaluates true only when days_since_install equals 3, and it shares
        // the I_AM_DEFAULT_BROWSER exclusion.
        val newDefaultNotification = Pair("default-browser-notification", MessageData(
            title = StringHolder(R.string.nimbus_notification_default_browser_title, null),
            text = StringHolder(R.string.nimbus_notification_default_browser_text, null),
            action = "MAKE_DEFAULT_BROWSER",
            surface = "notification",
            style = "NOTIFICATION",
            triggerIfAll = listOf("DAY_3_AFTER_INSTALL"),
            excludeIfAny = listOf("I_AM_DEFAULT_BROWSER")
        ))

        // Keyed by the first element of each pair; the two ids differ, so neither entry overwrites
        // the other, as mapOf keeps the later value for a repeated key.
        val messageMap = mapOf<String, MessageData>(
            newDefaultMessage,
            newDefaultNotification,
        )

        // Only refreshInterval is set; the other NotificationConfig parameters keep their default
        // values.
        val notificationConfig = NotificationConfig(
            refreshInterval = 240
        )
        val onControlMessage = ControlMessageBehavior.SHOW_NEXT_MESSAGE

        // Both styles the messages above use, PERSISTENT and NOTIFICATION, are keys here;
        // NOTIFICATION and SURVEY allow one display each, and URGENT carries the highest priority
        // value, 100, against 60 for WARNING and 50 or 55 for the rest.
        val styleMap = mapOf<String, StyleData>(
            "DEFAULT" to StyleData(
                    maxDisplayCount = 5,
                    priority = 50,
                ),
            "SURVEY" to StyleData(
                    maxDisplayCount = 1,
                    priority = 55,
                ),
            "PERSISTENT" to StyleData(
                    maxDisplayCount = 20,
                    priority = 50,
                ),
            "WARNING" to StyleData(
                    maxDisplayCount = 10,
                    priority = 60,
                ),
            "URGENT" to StyleData(
                    maxDisplayCount = 10,
                    priority = 100,
                ),
            "NOTIFICATION" to StyleData(
                maxDisplayCount = 1,
                priority = 50,
            ),
            "MICROSURVEY" to StyleData(
                    maxDisplayCount = 5,
                    priority = 50,
                ),
        )

        // Trigger names map to expression strings over context values and event queries such as
        // eventLastSeen and eventSum. The four activity buckets split the count of launch days in
        // the last 28 into 1–6, 7–13, 14–20 and 21 or more, so a user with 10 such days matches
        // only USER_CASUAL. USER_RECENTLY_UPDATED also requires days_since_install to differ from
        // days_since_update.
        val triggerMap = mapOf<String, String>(
            "USER_ESTABLISHED_INSTALL" to "number_of_app_launches >=4",
            "ANDROID_API_BELOW_29" to "android_version < 29",
            "USER_RECENTLY_INSTALLED" to "days_since_install < 7",
            "USER_RECENTLY_UPDATED" to "days_since_update < 7 && days_since_install != days_since_update",
            "USER_TIER_ONE_COUNTRY" to "('US' in locale || 'GB' in locale || 'CA' in locale || 'DE' in locale || 'FR' in locale)",
            "USER_EN_SPEAKER" to "'en' in locale",
            "USER_ES_SPEAKER" to "'es' in locale",
            "USER_DE_SPEAKER" to "'de' in locale",
            "USER_FR_SPEAKER" to "'fr' in locale",
            "DEVICE_ANDROID" to "os == 'Android'",
            "DEVICE_IOS" to "os == 'iOS'",
            "ALWAYS" to "true",
            "NEVER" to "false",
            "DAY_1_AFTER_INSTALL" to "days_since_install == 1",
            "DAY_2_AFTER_INSTALL" to "days_since_install == 2",
            "DAY_3_AFTER_INSTALL" to "days_since_install == 3",
            "DAY_4_AFTER_INSTALL" to "days_since_install == 4",
            "DAY_5_AFTER_INSTALL" to "days_since_install == 5",
            "MORE_THAN_24H_SINCE_INSTALLED_OR_UPDATED" to "days_since_update >= 1",
            "I_AM_DEFAULT_BROWSER" to "is_default_browser",
            "I_AM_NOT_DEFAULT_BROWSER" to "is_default_browser == false",
            "FUNNEL_PAID" to "adjust_campaign != ''",
            "FUNNEL_ORGANIC" to "adjust_campaign == ''",
            "INACTIVE_1_DAY" to "'app_launched'|eventLastSeen('Hours') >= 24",
            "INACTIVE_2_DAYS" to "'app_launched'|eventLastSeen('Days', 0) >= 2",
            "INACTIVE_3_DAYS" to "'app_launched'|eventLastSeen('Days', 0) >= 3",
            "INACTIVE_4_DAYS" to "'app_launched'|eventLastSeen('Days', 0) >= 4",
            "INACTIVE_5_DAYS" to "'app_launched'|eventLastSeen('Days', 0) >= 5",
            "RECENTLY_PRINTED" to "'print_tapped'|eventLastSeen('Hours') <= 24",
            "SECOND_HOMEPAGE_VIEW" to "'home_screen_displayed'|eventSum('Years', 4, 0) >= 2",
            "PERFORMED_A_SEARCH_AGAIN_RECENTLY" to "'performed_search'|eventSum('Years', 4, 0) >= 2 && 'performed_search'|eventLastSeen('Minutes') < 1",
            "FXA_CURRENTLY_SIGNED_IN" to "is_fxa_signed_in == true",
            "FXA_MORE_THAN_1_DEVICE" to "fxa_connected_devices > 1",
            "FXA_SIGNED_IN" to "'sync_auth.sign_in'|eventLastSeen('Years', 0) <= 4",
            "FXA_NOT_SIGNED_IN" to "'sync_auth.sign_in'|eventLastSeen('Years', 0) > 4",
            "USER_INFREQUENT" to "'app_launched'|eventCountNonZero('Days', 28) >= 1 && 'app_launched'|eventCountNonZero('Days', 28) < 7",
            "USER_CASUAL" to "'app_launched'|eventCountNonZero('Days', 28) >= 7 && 'app_launched'|eventCountNonZero('Days', 28) < 14",
            "USER_REGULAR" to "'app_launched'|eventCountNonZero('Days', 28) >= 14 && 'app_launched'|eventCountNonZero('Days', 28) < 21",
            "USER_CORE_ACTIVE" to "'app_launched'|eventCountNonZero('Days', 28) >= 21",
            "LAUNCHED_ONCE_THIS_WEEK" to "'app_launched'|eventSum('Days', 7) == 1",
        )

        // Arguments are positional and must keep this order to line up with the Messaging
        // constructor; variables and preferences pass through unchanged.
        return Messaging(
            variables,
            preferences,
            "{experiment}",
            surfaceList,
            actionMap,
            null,
            messageMap,
            notificationConfig,
            onControlMessage,
            styleMap,
            triggerMap,
        )
    }
}
