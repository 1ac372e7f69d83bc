/*
 * Holds the app's Nimbus feature manifest as one object: a Features instance with a lazily built
 * FeatureHolder per feature id, plus calls that hand every holder the SDK provider and reset their
 * cached values. initialize stores the provider in getSdk, passes it to each holder and to the
 * Gecko, Firefox Suggest and messaging manifests, then runs reinitialize to attach initializers to
 * one feature of each of those three manifests. invalidateCachedValues walks the same holders and
 * the same three manifests. Holders built before initialize are created with getSdk's default,
 * which returns null, so initialize gives the provider to each of them again. The init block runs
 * reinitialize once when the object loads, so the three initializers are attached even before
 * initialize is called.
 */
package org.mozilla.fenix.nimbus

import mozilla.components.browser.engine.gecko.GeckoNimbus
import mozilla.components.browser.engine.gecko.Pdfjs
import mozilla.components.feature.fxsuggest.AwesomebarSuggestionProvider
import mozilla.components.feature.fxsuggest.FxSuggestNimbus
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging
import mozilla.components.service.nimbus.messaging.Messaging
import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.mozilla.experiments.nimbus.internal.FeatureManifestInterface

/**
 * A feature manifest describes the feature ids, the properties, and defaults.
 * The Feature manifest is also used to generate typed variables code.
 * */
object FxNimbus : FeatureManifestInterface<FxNimbus.Features> {
    /**
     * getSdk is assigned before the withSdk calls. A holder that first comes into existence during
     * this list reads the new provider when it is built, and one built earlier with the null
     * default is handed the provider by its withSdk call. The list names all 34 holders in
     * Features; a holder left out and built before this call would keep the provider it was built
     * with.
     */
    override fun initialize(getSdk: () -> FeaturesInterface?) {
        FxNimbus.getSdk = getSdk
        // Reading each property here forces its lazy holder to be built, so after this call every
        // holder in Features exists.
        FxNimbus.features.alternativeAppLauncherIcon.withSdk(getSdk)
        FxNimbus.features.bookmarks.withSdk(getSdk)
        FxNimbus.features.cookieBanners.withSdk(getSdk)
        FxNimbus.features.fingerprintingProtection.withSdk(getSdk)
        FxNimbus.features.fission.withSdk(getSdk)
        FxNimbus.features.fxSuggest.withSdk(getSdk)
        FxNimbus.features.glean.withSdk(getSdk)
        FxNimbus.features.growthData.withSdk(getSdk)
        FxNimbus.features.homescreen.withSdk(getSdk)
        FxNimbus.features.junoOnboarding.withSdk(getSdk)
        FxNimbus.features.menuRedesign.withSdk(getSdk)
        FxNimbus.features.microsurveys.withSdk(getSdk)
        FxNimbus.features.mr2022.withSdk(getSdk)
        FxNimbus.features.navigationToolbar.withSdk(getSdk)
        FxNimbus.features.networking.withSdk(getSdk)
        FxNimbus.features.nimbusIsReady.withSdk(getSdk)
        FxNimbus.features.nimbusValidation.withSdk(getSdk)
        FxNimbus.features.onboarding.withSdk(getSdk)
        FxNimbus.features.oneClickSearch.withSdk(getSdk)
        FxNimbus.features.print.withSdk(getSdk)
        FxNimbus.features.privateBrowsing.withSdk(getSdk)
        FxNimbus.features.queryParameterStripping.withSdk(getSdk)
        FxNimbus.features.reEngagementNotification.withSdk(getSdk)
        FxNimbus.features.remoteTabManagement.withSdk(getSdk)
        FxNimbus.features.searchExtraParams.withSdk(getSdk)
        FxNimbus.features.searchTermGroups.withSdk(getSdk)
        FxNimbus.features.setAsDefaultPrompt.withSdk(getSdk)
        FxNimbus.features.ship.withSdk(getSdk)
        FxNimbus.features.shoppingExperience.withSdk(getSdk)
        FxNimbus.features.splashScreen.withSdk(getSdk)
        FxNimbus.features.suggestShippedDomains.withSdk(getSdk)
        FxNimbus.features.thirdPartyCookieBlocking.withSdk(getSdk)
        FxNimbus.features.translations.withSdk(getSdk)
        FxNimbus.features.userCharacteristics.withSdk(getSdk)
        // The three component manifests get the same provider. Their pdfjs,
        // awesomebarSuggestionProvider and messaging holders are the ones reinitialize configures
        // next.
        GeckoNimbus.initialize(getSdk)
        FxSuggestNimbus.initialize(getSdk)
        FxNimbusMessaging.initialize(getSdk)
        // Runs after the three component manifests have been initialized, so the initializers are
        // attached once those manifests hold the provider. Because init also calls reinitialize,
        // this is at least its second run on the object.
        reinitialize()
    }

    /**
     * Mirrors initialize: the same 34 holders in the same order, then the same three component
     * manifests. A feature added to Features has to be added both here and in initialize.
     */
    override fun invalidateCachedValues() {
        // Like the withSdk list, reading each property builds any holder that is still lazy, so
        // this call never skips a feature that has not been used yet.
        FxNimbus.features.alternativeAppLauncherIcon.withCachedValue()
        FxNimbus.features.bookmarks.withCachedValue()
        FxNimbus.features.cookieBanners.withCachedValue()
        FxNimbus.features.fingerprintingProtection.withCachedValue()
        FxNimbus.features.fission.withCachedValue()
        FxNimbus.features.fxSuggest.withCachedValue()
        FxNimbus.features.glean.withCachedValue()
        FxNimbus.features.growthData.withCachedValue()
        FxNimbus.features.homescreen.withCachedValue()
        FxNimbus.features.junoOnboarding.withCachedValue()
        FxNimbus.features.menuRedesign.withCachedValue()
        FxNimbus.features.microsurveys.withCachedValue()
        FxNimbus.features.mr2022.withCachedValue()
        FxNimbus.features.navigationToolbar.withCachedValue()
        FxNimbus.features.networking.withCachedValue()
        FxNimbus.features.nimbusIsReady.withCachedValue()
        FxNimbus.features.nimbusValidation.withCachedValue()
        FxNimbus.features.onboarding.withCachedValue()
        FxNimbus.features.oneClickSearch.withCachedValue()
        FxNimbus.features.print.withCachedValue()
        FxNimbus.features.privateBrowsing.withCachedValue()
        FxNimbus.features.queryParameterStripping.withCachedValue()
        FxNimbus.features.reEngagementNotification.withCachedValue()
        FxNimbus.features.remoteTabManagement.withCachedValue()
        FxNimbus.features.searchExtraParams.withCachedValue()
        FxNimbus.features.searchTermGroups.withCachedValue()
        FxNimbus.features.setAsDefaultPrompt.withCachedValue()
        FxNimbus.features.ship.withCachedValue()
        FxNimbus.features.shoppingExperience.withCachedValue()
        FxNimbus.features.splashScreen.withCachedValue()
        FxNimbus.features.suggestShippedDomains.withCachedValue()
        FxNimbus.features.thirdPartyCookieBlocking.withCachedValue()
        FxNimbus.features.translations.withCachedValue()
        FxNimbus.features.userCharacteristics.withCachedValue()
        // The component manifests handle invalidation of their own holders; this object only
        // forwards the call to them.
        GeckoNimbus.invalidateCachedValues()
        FxSuggestNimbus.invalidateCachedValues()
        FxNimbusMessaging.invalidateCachedValues()
    }

    /**
     * This method is used to re initialize any features which requires special set up in a particular order.
     * */
    fun reinitialize() {
        // Each initializer is the app's own: it builds the component's type from the feature
        // variables with the app's defaults.
        GeckoNimbus.features.pdfjs.withInitializer(FxNimbusReinitializeClosure1x1)
        FxSuggestNimbus.features.awesomebarSuggestionProvider.withInitializer(FxNimbusReinitializeClosure2x1)
        // The messaging holder belongs to FxNimbusMessaging, not to Features; its id is also one
        // of the two entries in coenrollingFeatureIds.
        FxNimbusMessaging.features.messaging.withInitializer(FxNimbusReinitializeClosure3x1)
    }

    /**
     * Defaults to a provider that returns null, so a holder built before initialize is created
     * with no SDK. Because the setter is private, only initialize can replace it.
     */
    override var getSdk: () -> FeaturesInterface? = { null }
        private set

    /**
     * Created eagerly when the object loads, but every holder inside is lazy, so getSdk is not
     * read until a feature is first accessed.
     */
    override val features = Features()

    /**
     * The list of coenrolling feature ids
     */
    override val coenrollingFeatureIds: List<String>
        get() = listOf(
            "glean",
            "messaging",
        )

    /**
     * A class which contains instance methods to access each feature of the Manifest.
     * */
    class Features {
        /**
        * Alternative app launcher icon feature
        * */
        val alternativeAppLauncherIcon: FeatureHolder<AlternativeAppLauncherIcon> by lazy {
            // Each holder gets getSdk as it stands at first access, the feature id string and a
            // builder. The builder passes its first argument to the feature class constructor and
            // ignores the second. Ids are kebab-case forms of the property names, for example
            // alternativeAppLauncherIcon becomes alternative-app-launcher-icon.
            FeatureHolder(
                getSdk,
                "alternative-app-launcher-icon",
                { it, _ -> AlternativeAppLauncherIcon(it) },
            )
        }

        /**
        * Bookmarks
        * */
        val bookmarks: FeatureHolder<Bookmarks> by lazy {
            FeatureHolder(
                getSdk,
                "bookmarks",
                { it, _ -> Bookmarks(it) },
            )
        }

        /**
        * Cookie banners
        * */
        val cookieBanners: FeatureHolder<CookieBanners> by lazy {
            FeatureHolder(
                getSdk,
                "cookie-banners",
                { it, _ -> CookieBanners(it) },
            )
        }

        /**
        * Fingerprinting protection
        * */
        val fingerprintingProtection: FeatureHolder<FingerprintingProtection> by lazy {
            FeatureHolder(
                getSdk,
                "fingerprinting-protection",
                { it, _ -> FingerprintingProtection(it) },
            )
        }

        /**
        * Fission
        * */
        val fission: FeatureHolder<Fission> by lazy {
            // Single-word names keep the same spelling as the id: fission becomes fission.
            FeatureHolder(
                getSdk,
                "fission",
                { it, _ -> Fission(it) },
            )
        }

        /**
        * Firefox Suggest
        * */
        val fxSuggest: FeatureHolder<FxSuggest> by lazy {
            FeatureHolder(
                getSdk,
                "fx-suggest",
                { it, _ -> FxSuggest(it) },
            )
        }

        /**
        * Glean
        * */
        val glean: FeatureHolder<Glean> by lazy {
            // The glean id here is one of the two coenrolling ids; the other, messaging, is a
            // holder in FxNimbusMessaging and not in this class.
            FeatureHolder(
                getSdk,
                "glean",
                { it, _ -> Glean(it) },
            )
        }

        /**
        * Growth data
        * */
        val growthData: FeatureHolder<GrowthData> by lazy {
            FeatureHolder(
                getSdk,
                "growth-data",
                { it, _ -> GrowthData(it) },
            )
        }

        /**
        * This feature is used to configure the homescreen
        * */
        val homescreen: FeatureHolder<Homescreen> by lazy {
            FeatureHolder(
                getSdk,
                "homescreen",
                { it, _ -> Homescreen(it) },
            )
        }

        // Has no doc comment but is built exactly like the documented holders: juno-onboarding as
        // the id and JunoOnboarding from the first builder argument.
        val junoOnboarding: FeatureHolder<JunoOnboarding> by lazy {
            FeatureHolder(
                getSdk,
                "juno-onboarding",
                { it, _ -> JunoOnboarding(it) },
            )
        }

        val menuRedesign: FeatureHolder<MenuRedesign> by lazy {
            FeatureHolder(
                getSdk,
                "menu-redesign",
                { it, _ -> MenuRedesign(it) },
            )
        }

        /**
        * Microsurveys
        * */
        val microsurveys: FeatureHolder<Microsurveys> by lazy {
            FeatureHolder(
                getSdk,
                "microsurveys",
                { it, _ -> Microsurveys(it) },
            )
        }

        /**
        * Mr. 2022 experiment
        * */
        val mr2022: FeatureHolder<Mr2022> by lazy {
            // The id matches the property name as written, with no hyphen before the digits, so
            // mr2022 stays mr2022.
            FeatureHolder(
                getSdk,
                "mr2022",
                { it, _ -> Mr2022(it) },
            )
        }

        val navigationToolbar: FeatureHolder<NavigationToolbar> by lazy {
            FeatureHolder(
                getSdk,
                "navigation-toolbar",
                { it, _ -> NavigationToolbar(it) },
            )
        }

        /**
        * Networking experiments
        * */
        val networking: FeatureHolder<Networking> by lazy {
            // The networking id gets its own holder and cached value, separate from the Gecko
            // manifest's holders that initialize passes the same provider to.
            FeatureHolder(
                getSdk,
                "networking",
                { it, _ -> Networking(it) },
            )
        }

        /**
        * Nimbus is Ready
        * */
        val nimbusIsReady: FeatureHolder<NimbusIsReady> by lazy {
            FeatureHolder(
                getSdk,
                "nimbus-is-ready",
                { it, _ -> NimbusIsReady(it) },
            )
        }

        /**
        * Nimbus Validation
        * */
        val nimbusValidation: FeatureHolder<NimbusValidation> by lazy {
            FeatureHolder(
                getSdk,
                "nimbus-validation",
                { it, _ -> NimbusValidation(it) },
            )
        }

        val onboarding: FeatureHolder<Onboarding> by lazy {
            // The onboarding id is separate from juno-onboarding above. Each id gets its own
            // holder, so a value read from one never comes from the other.
            FeatureHolder(
                getSdk,
                "onboarding",
                { it, _ -> Onboarding(it) },
            )
        }

        val oneClickSearch: FeatureHolder<OneClickSearch> by lazy {
            FeatureHolder(
                getSdk,
                "one-click-search",
                { it, _ -> OneClickSearch(it) },
            )
        }

        val print: FeatureHolder<Print> by lazy {
            // Short ids such as print follow the same three-argument shape; only the id string and
            // the feature class differ from holder to holder.
            FeatureHolder(
                getSdk,
                "print",
                { it, _ -> Print(it) },
            )
        }

        /**
        * Private browsing
        * */
        val privateBrowsing: FeatureHolder<PrivateBrowsing> by lazy {
            FeatureHolder(
                getSdk,
                "private-browsing",
                { it, _ -> PrivateBrowsing(it) },
            )
        }

        /**
        * Query param stripping
        * */
        val queryParameterStripping: FeatureHolder<QueryParameterStripping> by lazy {
            FeatureHolder(
                getSdk,
                "query-parameter-stripping",
                { it, _ -> QueryParameterStripping(it) },
            )
        }

        /**
        * Re-engagement notification
        * */
        val reEngagementNotification: FeatureHolder<ReEngagementNotification> by lazy {
            // Hyphens split at each inner capital, so reEngagementNotification becomes
            // re-engagement-notification.
            FeatureHolder(
                getSdk,
                "re-engagement-notification",
                { it, _ -> ReEngagementNotification(it) },
            )
        }

        /**
        * This defines the configuration for remote tab management
        * */
        val remoteTabManagement: FeatureHolder<RemoteTabManagement> by lazy {
            FeatureHolder(
                getSdk,
                "remote-tab-management",
                { it, _ -> RemoteTabManagement(it) },
            )
        }

        /**
        * Search extra params
        * */
        val searchExtraParams: FeatureHolder<SearchExtraParams> by lazy {
            FeatureHolder(
                getSdk,
                "search-extra-params",
                { it, _ -> SearchExtraParams(it) },
            )
        }

        /**
        * Search term groups
        * */
        val searchTermGroups: FeatureHolder<SearchTermGroups> by lazy {
            FeatureHolder(
                getSdk,
                "search-term-groups",
                { it, _ -> SearchTermGroups(it) },
            )
        }

        /**
        * Set as default prompt
        * */
        val setAsDefaultPrompt: FeatureHolder<SetAsDefaultPrompt> by lazy {
            FeatureHolder(
                getSdk,
                "set-as-default-prompt",
                { it, _ -> SetAsDefaultPrompt(it) },
            )
        }

        val ship: FeatureHolder<Ship> by lazy {
            // Another holder without a doc comment; ship is both its property name and its id.
            FeatureHolder(
                getSdk,
                "ship",
                { it, _ -> Ship(it) },
            )
        }

        /**
        * Shopping experience
        * */
        val shoppingExperience: FeatureHolder<ShoppingExperience> by lazy {
            FeatureHolder(
                getSdk,
                "shopping-experience",
                { it, _ -> ShoppingExperience(it) },
            )
        }

        /**
        * Customize splash screen
        * */
        val splashScreen: FeatureHolder<SplashScreen> by lazy {
            FeatureHolder(
                getSdk,
                "splash-screen",
                { it, _ -> SplashScreen(it) },
            )
        }

        val suggestShippedDomains: FeatureHolder<SuggestShippedDomains> by lazy {
            // The id is suggest-shipped-domains. This holder belongs to this manifest and is
            // separate from the Firefox Suggest manifest, which initialize sets up through
            // FxSuggestNimbus.
            FeatureHolder(
                getSdk,
                "suggest-shipped-domains",
                { it, _ -> SuggestShippedDomains(it) },
            )
        }

        /**
        * Third party cookie blocking
        * */
        val thirdPartyCookieBlocking: FeatureHolder<ThirdPartyCookieBlocking> by lazy {
            FeatureHolder(
                getSdk,
                "third-party-cookie-blocking",
                { it, _ -> ThirdPartyCookieBlocking(it) },
            )
        }

        /**
        * Translation service feature
        * */
        val translations: FeatureHolder<Translations> by lazy {
            FeatureHolder(
                getSdk,
                "translations",
                { it, _ -> Translations(it) },
            )
        }

        /**
        * User Characteristics
        * */
        val userCharacteristics: FeatureHolder<UserCharacteristics> by lazy {
            // This is the last holder, and userCharacteristics also comes last in the initialize
            // and invalidateCachedValues lists, which follow the same order as this class.
            FeatureHolder(
                getSdk,
                "user-characteristics",
                { it, _ -> UserCharacteristics(it) },
            )
        }
    }

    /**
     * Kotlin runs object initializers in the order they appear, so getSdk and features are already
     * set when this runs. reinitialize itself uses only the three component manifests, not this
     * object's holders.
     */
    init {
        reinitialize()
    }
}
