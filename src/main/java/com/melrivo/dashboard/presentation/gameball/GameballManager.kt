/*
 * Coordinates a loyalty SDK session for the app. A fidelity config and a country go through
 * applyFidelityConfig and applyCountry into tryInit, which switches the SDK on for the features
 * the country allows. initProfile then registers the signed-in player, and it has to come after a
 * successful init or it only records the player. Init and registration share one mutex, the points
 * balance is exposed as a StateFlow, and analytics events are exposed as LiveData. Deep links and
 * queued points fetches wait in pendingDeepLink and pendingAction until registration succeeds, and
 * clearUserData resets most of this session state.
 */
package com.melrivo.dashboard.presentation.gameball

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.RemoteMessage
import com.melrivo.account.profile.MelrivoAccount
import com.melrivo.account.profile.model.FeatureGate
import com.melrivo.account.profile.model.ProfileFeature
import com.melrivo.account.profile.model.EntryPoint
import com.melrivo.account.profile.model.UserProfile
import com.melrivo.analytics.AnalyticsEventSource
import com.melrivo.dashboard.data.remote.model.FidelityConfig
import com.melrivo.dashboard.domain.usecase.GetLoyaltyPointsUseCase
import com.melrivo.dashboard.presentation.gameball.model.GameballEvent
import com.melrivo.dashboard.presentation.gameball.model.GameballSessionState
import com.melrivo.dashboard.presentation.gameball.model.GameballProfileState
import com.melrivo.dashboard.presentation.gameball.model.InitDependencies
import com.melrivo.dashboard.presentation.gameball.model.PointsParams
import com.melrivo.dashboard.presentation.gameball.model.ShowUIEvent
import com.melrivo.dashboard.presentation.gameball.model.GameballAnalyticEvent
import com.melrivo.dashboard.presentation.gameball.ui.GameballOverlay
import com.melrivo.dashboard.presentation.gameball.ui.GameballBannerFlags
import com.melrivo.dashboard.presentation.gameball.utils.GameballCountryRules
import com.melrivo.dashboard.presentation.gameball.utils.GameballLocaleResolver
import com.melrivo.dashboard.presentation.gameball.utils.GameballMessageHandler
import com.melrivo.dashboard.presentation.gameball.utils.PointsFormatter
import com.melrivo.home.domain.model.Action
import com.melrivo.account.profile.ui.views.loyaltyPoints.LoyaltyPointsState
import com.melrivo.storage.gameball.data.ReferralLinkStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber
import kotlin.coroutines.resume

@Suppress("Unused")
class GameballManager private constructor(builder: Builder) :
    FeatureGate {
    /**
     * Each build overwrites the companion's instance, so requireInstance returns the most recently
     * built manager.
     */
    init {
        Timber.tag("Gameball Manager").d("init GameballManager")
        instance = this
    }

    /**
     * Written with postValue, so any thread can emit; if several values are posted before the main
     * thread runs, observers get only the last one.
     */
    private val events = MutableLiveData<AnalyticsEventSource>()

    fun getEvents(): LiveData<AnalyticsEventSource> = events

    /**
     * Turns the builder's key strings into per-country API and secret keys, which initGameball and
     * getPointsParams look up by country code.
     */
    private var pointsFormatter: PointsFormatter = PointsFormatter(
        builder.apiKeys,
        builder.secretKeys
    )

    private var bannerImage = builder.bannerImage


    /**
     * Serialises initGameball and registerPlayer, so overlapping applyCountry, applyFidelityConfig
     * and initProfile calls cannot register or initialise at the same time.
     */
    private val mutex = Mutex(false)
    /**
     * Starts as Hide so no balance is shown before a fetch succeeds.
     */
    private val loyaltyState: MutableStateFlow<LoyaltyPointsState> =
        MutableStateFlow(LoyaltyPointsState.Hide)

    val loyaltyBalance: StateFlow<LoyaltyPointsState>
        get() = loyaltyState

    /* ─────────────────────────  INTERNAL STATE ──────────────────────── */
    private var enabledFeatures: Set<ProfileFeature> = emptySet()
    /**
     * Set by initProfile; while it is null, fetchUserPoints gets a null result and drops any
     * Loading state back to Hide.
     */
    private var pointsUseCase: GetLoyaltyPointsUseCase? = null
    /**
     * Created only when registration succeeds; until then loadUserPoints fetches nothing.
     */
    private var overlay  : GameballOverlay? = null

    /**
     * Replayed in registerPlayer's onSuccess after every successful registration; loadUserPoints
     * stores its fetch job here.
     */
    private var pendingAction: () -> Unit = {}
    /**
     * Held until the player is registered; launchPendingNavigation opens it only while isFresh()
     * is true.
     */
    private var pendingDeepLink: ShowUIEvent? = null
    /**
     * Decides in getGameballIntent whether a stored referral link may travel with the registration
     * intent.
     */
    private var isReferable: Boolean = false
    /**
     * Inputs gathered for init (app config and country), filled in by applyFidelityConfig and
     * applyCountry.
     */
    private var gameballState = InitDependencies()
    /**
     * Records what the last init used and whether it succeeded, so initGameball can skip repeated
     * work.
     */
    private var gameballStatus = GameballSessionState()

    /**
     * Registration state of the current player; its loaded flag gates features, navigation and
     * points.
     */
    private var userSession = GameballProfileState()

    fun setUserReferable(isReferable: Boolean) {
        Timber.tag("Gameball Manager").i("user can be referred : $isReferable")
        this.isReferable = isReferable
    }

    /**
     * The job is stored even when it also runs at once. If this is called before login it only
     * waits, and after registration succeeds pendingAction() launches it in the caller's scope.
     */
    fun loadUserPoints(scope: CoroutineScope) {
        val loadUserPointsJob: () -> Unit = {
            scope.launch {
                // Points are only fetched once the overlay exists and accepts the current country
                if (overlay?.isCountryEligible(gameballStatus.usedCountryCode) == true) {
                    fetchUserPoints()
                }
            }
        }
        // Checking the session first avoids launching a fetch that would find no overlay.
        if (userSession.loaded) loadUserPointsJob()
        pendingAction = loadUserPointsJob
    }

    /** Deep links supplied by the host. */
    fun handleDeepLink(activity: Activity, link: String, entryPoint: EntryPoint) =
        parseDeepLink(link)?.let { launchFeature(activity, it, entryPoint) }

    /**
     * FeatureGate entry point; it delegates to openFeature with the arguments reordered.
     */
    override fun launchFeature(
        activity: Activity,
        feature: ProfileFeature,
        entryPoint: EntryPoint
    ) {
        openFeature(activity, entryPoint, feature)
    }

    /**
     * True only after registration and only for features that the last init enabled for the
     * resolved country.
     */
    override fun isFeatureEnabled(feature: ProfileFeature): Boolean =
        userSession.loaded && enabledFeatures.contains(feature)


    /**
     * Features disabled for the country are dropped silently. For the rest the analytics event is
     * posted even when the screen cannot open yet, and in that case the request is queued so
     * registration success replays it.
     */
    private fun openFeature(
        context: Activity,
        entryPoint: EntryPoint,
        feature: ProfileFeature
    ) {
        if (!enabledFeatures.contains(feature)) return
        events.postValue(GameballAnalyticEvent(feature, entryPoint))
        pendingDeepLink = if (openFeatureIfAvailable(context, feature)) null
        else ShowUIEvent(feature = feature,  entryPoint = entryPoint)
    }

    fun openFeatureIfAvailable(
        context: Activity,
        feature: ProfileFeature,
        ): Boolean {
            // Returning false here is what makes openFeature queue the request.
            if (!userSession.loaded) return false
            val activity = context as? AppCompatActivity ?: return true
            val instance = com.gameball.gameball.a.g(context)

            // An absent profile or ID is passed on as an empty string.
            val userUUID = userSession.profile?.userID ?: ""
            when (feature) {
                ProfileFeature.Referral -> {
                    instance.o(
                        activity,
                        userUUID,
                        "details_referral",
                        true
                    )
                }

                ProfileFeature.Rewards -> {
                    instance.o(
                        activity,
                        userUUID,
                        "",
                        false
                    )
                }
            }
        return true
    }

    /* ─────────────────────────  DEEP-LINK / NOTIFICATION  ──────────── */

    fun handleIncomingUri(context: Activity, uri: Uri?) {
        // A null URI is ignored entirely.
        uri?.let {
            // The first matching branch wins. The referral-link branch only stores the URI for the
            // next registration intent and leaves pendingDeepLink untouched.
            when {
                it.toString().contains("app.example/?GBReferral") -> {
                    events.postValue(
                        GameballAnalyticEvent(
                            GameballEvent.REFERRAL_LINK_OPEN,
                            emptyMap()
                        )
                    )
                    ReferralLinkStorage(context).setReferralLink(it)
                }

                // Path matches cover web links and map to OutOfAppLink, while the exact
                // custom-scheme strings below come from notifications and map to LPNotification.
                it.path.equals("/loyalty/referral") ->
                    pendingDeepLink = ShowUIEvent(
                        feature = ProfileFeature.Referral,
                        entryPoint = EntryPoint.OutOfAppLink
                    )

                it.toString() == "loyaltyapp://referral" ->
                    pendingDeepLink = ShowUIEvent(
                        feature = ProfileFeature.Referral,
                        entryPoint = EntryPoint.LPNotification
                    )

                it.path.equals("/loyalty/rewards") ->
                    pendingDeepLink = ShowUIEvent(
                        feature = ProfileFeature.Rewards,
                        entryPoint = EntryPoint.OutOfAppLink
                    )


                it.toString() == "loyaltyapp://rewards" ->
                    pendingDeepLink = ShowUIEvent(
                        feature = ProfileFeature.Rewards,
                        entryPoint = EntryPoint.LPNotification
                    )
            }
            // Runs for every non-null URI, even one that matched no branch, so an older pending
            // link that is still fresh can open here.
            launchPendingNavigation(context)
        }
    }

    /* ─────────────────────────  LIFECYCLE HOOKS  ───────────────────── */

    suspend fun clearUserData() {
        // 1) remove points UI from the app
        updateLoyaltyBalance(LoyaltyPointsState.Hide)
        // 2) forget any queued actions
        pendingAction = {}
        // With no features left, isFeatureEnabled returns false until the next successful init.
        enabledFeatures = emptySet()
        // 3) reset SDK-level flags
        gameballState = InitDependencies()
        // Fresh state objects replace the old ones, so the next tryInit and initProfile compare
        // against defaults rather than against the previous user.
        gameballStatus =  GameballSessionState()
        userSession = GameballProfileState()
        pendingDeepLink = null
        // 4) reset referral eligibility
        isReferable = false
    }

    /**
     * Moves the state through Hide, then Loading, then Success. A null result leaves an existing
     * Success value in place and only undoes Loading.
     */
    private suspend fun fetchUserPoints() {

        // ❶ Move UI to “loading” only if we’re still hidden
        if (loyaltyState.value is LoyaltyPointsState.Hide)
            // Loading is set only from Hide, so a balance already on screen is not blanked during
            // a refresh.
            updateLoyaltyBalance(LoyaltyPointsState.Loading)

        val raw   = pointsUseCase?.invoke(getPointsParams())
        if (raw != null) {
            val text  = GameballOverlay.formatPoints(raw)

            // ❷ Swap state only if something really changed
            if (loyaltyState.value != LoyaltyPointsState.Success(text))
                // The StateFlow already ignores equal values, but updateLoyaltyBalance also
                // forwards to the account singleton, and this check spares it a duplicate
                // emission.
                updateLoyaltyBalance(LoyaltyPointsState.Success(text))
        } else if (loyaltyState.value is LoyaltyPointsState.Loading) {
            // no points available → hide the loading state again
            updateLoyaltyBalance(LoyaltyPointsState.Hide)
        }
    }

    fun getPointsParams(): PointsParams {
        // With no country code resolved yet, the key lookups receive an empty string.
        val apiKey = pointsFormatter.getApiKey(gameballStatus.usedCountryCode ?: "")
        val secretKey = pointsFormatter.getSecretKey(gameballStatus.usedCountryCode ?: "")
        val userId = userSession.profile?.userID ?: ""
        return PointsParams(apiKey, secretKey, userId)
    }

    /** Forwards a push message to the Gameball message handler. */
    fun handleRemoteMessage(remoteMessage: RemoteMessage, context: Context) =
        GameballMessageHandler.handleMessage(remoteMessage, context)

    /* ═══════════════════════════════════════════════════════════════ */
    /* 1.  FIDELITY CONFIG                                              */
    /* ═══════════════════════════════════════════════════════════════ */

    suspend fun applyFidelityConfig(fidelityConfig: FidelityConfig, context: Activity) {
        // The config is stored even if init then bails out, so a later applyCountry can use it.
        gameballState.appConfig = fidelityConfig
        tryInit(context)
    }

    /* ═══════════════════════════════════════════════════════════════ */
    /* 2.  COUNTRY                                                      */
    /* ═══════════════════════════════════════════════════════════════ */

    suspend fun applyCountry(country: String, context: Activity) {
        // Without an app config this only stores the country, and init waits for
        // applyFidelityConfig.
        gameballState.country = country
        tryInit(context);
    }

    /* ═══════════════════════════════════════════════════════════════ */
    /* 3.  INITIALISE                                                   */
    /* ═══════════════════════════════════════════════════════════════ */

    private suspend fun tryInit(context: Activity) {
        // Returns before taking the lock when no config has arrived.
        if (!gameballState.hasAppConfig()) return
        // Exceptions are logged and swallowed, so a failed init never propagates to the caller.
        mutex.withLock {
            try {
                initGameball(context)
            } catch (e: Exception) {
                Timber.tag("Gameball Manager").d(e)
            }
        }
    }

    private suspend fun initGameball(context: Activity) {
        val lang = GameballLocaleResolver.resolveLanguage(context)

        // Nothing is redone when config, country and language all match the last init.
        if (gameballStatus.matchesDependencies(gameballState, lang)) return

        val country = GameballCountryRules.resolveCountry(context, gameballState.country)
        // Despite its name this holds the API key for the resolved country; a blank key sends init
        // into the disabled branch.
        val gameballCountry = pointsFormatter.getApiKey(country)

        // The new inputs are recorded before the SDK calls below.
        gameballStatus.update(gameballState, lang, country)

        val featureSettings = gameballState.appConfig

        // The lambda is invoked right away, so this is just the boolean result for the referral
        // list.
        val referralCountries = {
            GameballCountryRules.isCountryInList(featureSettings?.enabledReferralCountries, country)
        }.invoke()

        val rewardsCountries = GameballCountryRules.isCountryInList(featureSettings?.enabledRewardsCountries, country)

        // Example: if the country is only in the referral list and has a key, enabledFeatures
        // becomes {Referral} and init counts as successful.
        val initialized = when {
          gameballCountry.isNotBlank() && (rewardsCountries || referralCountries) -> {
              com.gameball.gameball.a.g(context).i(
                  gameballCountry,
                  lang,
                  null,
                  null
              )
              com.gameball.gameball.a.g(context).j()

              enabledFeatures = mutableSetOf<ProfileFeature>().apply {
                  if (referralCountries) add(ProfileFeature.Referral)
                  if (rewardsCountries)  add(ProfileFeature.Rewards)
              }

              // Re-registers the known player when country or language changed, still inside the
              // lock tryInit holds.
              if (userSession.needsRefresh(country, lang)) {
                userSession.profile?.let {
                    registerPlayer(
                        profile = it,
                        context = context,
                        lang =lang
                    )
                }
              }
              true
          }

          else -> {
              // Disabled country: points are hidden, the profile is marked unloaded so
              // isFeatureEnabled and openFeatureIfAvailable refuse, and any queued link is
              // dropped.
              enabledFeatures = emptySet()
              updateLoyaltyBalance(LoyaltyPointsState.Hide)
              userSession.loaded = false
              pendingDeepLink = null
              false
          }
      }
      // isLoaded reflects only the last init, which initProfile checks before registering.
      gameballStatus.setLoaded(initialized)
      Timber.tag("Gameball Manager").i(" Gameball isInitialized : ${gameballStatus.isLoaded()} ")
  }

    /* ═══════════════════════════════════════════════════════════════ */
    /* 4.  PROFILE                                                      */
    /* ═══════════════════════════════════════════════════════════════ */

    internal suspend fun initProfile(
        player: UserProfile,
        context: Activity,
        pointsUseCase: GetLoyaltyPointsUseCase
    ) {
        // Language is resolved here so it can be compared with the one last used for this player.
        val lang = GameballLocaleResolver.resolveLanguage(context)

        // Stored before the early returns so a later fetch can still use it.
        this.pointsUseCase = pointsUseCase
        // The same player with the same country and language is not registered twice.
        if (userSession.matchesProfile(player, gameballStatus.usedCountryCode, lang)) {
            Timber.tag("Gameball Manager").d(" register player error player already registered")
            return
        }
        // Without a loaded init the player goes to userSession.reset and no registration happens;
        // initGameball later registers only what userSession.profile holds.
        if (!gameballStatus.isLoaded()) {
            Timber.tag("Gameball Manager").d( " register player error gameball not initialised")
            userSession.reset(player)
            return
        }
        mutex.withLock {
            try {
                registerPlayer(player, context, lang)
            } catch (e: Exception) {
                Timber.tag("Gameball Manager").d(e)
            }
        }
    }

    /** Low-level helper that wraps the actual SDK call */
    private suspend fun registerPlayer(
        profile: UserProfile,
        context: Activity,
        lang: String?
    ) {

        // The full set of player attributes is only sent on staging builds
        val playerAttributes =
            if ("productionGoogle".contains("staging")) {
                com.gameball.gameball.model.request.b.a()
                    .b(profile.firstName ?: "")
                    .c(profile.lastName ?: "")
                    .e(profile.email ?: "")
                    .h(profile.phone ?: "")
                    .d(profile.countryCode ?: "")
                    .j(lang)
                    .f(profile.phonePrefix ?: "")
                    .i(profile.referralCode ?: "")
                    .g(profile.birthday ?: "")
                    .a()
            } else {
                com.gameball.gameball.model.request.b.a()
                    .i(profile.referralCode ?: "")
                    .j(lang)
                    .g(profile.birthday ?: "")
                    .a()
            }

        // A referral link stored by handleIncomingUri is read here and may be attached to the
        // registration intent.
        val referralStorage = ReferralLinkStorage(context)
        val intent = getGameballIntent(context, referralStorage.getReferralLink())

        // Suspends until one callback fires. Both callbacks resume, so the caller's mutex is
        // released on success and on error.
        suspendCancellableCoroutine<Unit> { continuation ->
            com.gameball.gameball.a.g(context).m(
                profile.userID ?: "",
                playerAttributes,
                context,
                intent,
                object: com.gameball.gameball.network.a<com.gameball.gameball.model.response.d> {
                    // The order matters. The session is marked loaded first so
                    // launchPendingNavigation can open screens, and the overlay exists before
                    // pendingAction so a queued points job passes its eligibility check.
                    override fun onSuccess(result: com.gameball.gameball.model.response.d?) {
                        Timber.tag("Gameball Manager").i("onSuccess register player")
                        userSession.update(
                            player = profile,
                            usedCountryCode = gameballStatus.usedCountryCode,
                            isProflieLoaded = true,
                            currentLanguage = lang
                        )

                        // The link is cleared only on success, so a failed registration keeps it
                        // for the next attempt.
                        referralStorage.clearReferralLink()
                        launchPendingNavigation(context)
                        GameballBannerFlags.loadFlags()
                        overlay = GameballOverlay()
                        pendingAction()
                        continuation.resume(Unit)
                    }

                    // Keeps the player through reset and resumes, so initProfile returns without
                    // rethrowing.
                    override fun onError(e: Throwable) {
                        Timber.tag("Gameball Manager").e("onError register player : ${e.message}")
                        userSession.reset(profile)
                        continuation.resume(Unit)
                    }
                }
            )
        }
    }

    /* ═══════════════════════════════════════════════════════════════ */
    /*  Small helpers                                                  */
    /* ═══════════════════════════════════════════════════════════════ */

    // UI + host app reconcile
    private suspend fun updateLoyaltyBalance(state: LoyaltyPointsState) {
        // The account singleton is updated before the local flow, so both observers receive the
        // same state.
        MelrivoAccount.getInstance().emitLoyaltyPointsState(state)
        loyaltyState.emit(state)
    }

    /**
     * A link stays pending until openFeature replaces it with null on a successful open; a stale
     * link is skipped but not cleared.
     */
    private fun launchPendingNavigation(activity: Activity) {
        pendingDeepLink
            ?.takeIf { it.isFresh() }
            ?.let { openFeature(activity, it.entryPoint, it.feature) }
    }


    /**
     * Not referable gives a copy of the launch intent with its data removed. Otherwise, a stored
     * link and a launch intent without data give a copy carrying the stored link; any other case
     * passes the activity's own intent unchanged.
     */
    private fun getGameballIntent(activity: Activity, resultUri: Uri?): Intent {
        if (!isReferable) return Intent(activity.intent).apply { data = null }
        val isOutOfAppLink = !resultUri?.toString().isNullOrBlank() && activity.intent.data == null
        return if (isOutOfAppLink) Intent(activity.intent).apply { data = resultUri }
        else activity.intent
    }

    /**
     * build() before all three setters have run makes the constructor throw
     * UninitializedPropertyAccessException, because it reads all three lateinit fields.
     */
    class Builder {
        lateinit var apiKeys: String
        lateinit var bannerImage: String
        lateinit var secretKeys: String

        fun withApiKeys(keys: String): Builder {
            this.apiKeys = keys;
            return this;
        }

        fun withBannerImage(link: String): Builder {
            this.bannerImage = link;
            return this;
        }

        fun withSecretKeys(keys: String): Builder {
            this.secretKeys = keys;
            return this;
        }

        fun build(): GameballManager {
            return GameballManager(this)
        }
    }

    companion object {
        private var instance: GameballManager? = null

        /**
         * Throws until some Builder.build() has run.
         */
        fun requireInstance(): GameballManager =
            instance ?: throw RuntimeException("GameballManager isn't initialized yet.")

        /** Maps a deep-link string to [ProfileFeature].  Null if unsupported. */
        fun parseDeepLink(link: String): ProfileFeature? =
            when {
                link.lowercase() == "loyaltyapp://referral" -> ProfileFeature.Referral
                link.lowercase().contains("/loyalty/referral") -> ProfileFeature.Referral
                link.lowercase() == "loyaltyapp://rewards" -> ProfileFeature.Rewards
                link.lowercase().contains("/loyalty/rewards") -> ProfileFeature.Rewards
                else -> null
            }

        /**
         * Passes only for action links that parseDeepLink recognises.
         */
        fun Action.hasGameballDeepLink():Boolean = parseDeepLink(link) != null

        /**
         * Both conditions are needed: the data entry "isGB" must read as true (String.toBoolean
         * ignores case) and a notification payload must be present, so a data-only message returns
         * false.
         */
        fun RemoteMessage.isGameballMessage(): Boolean {
            val isGBNotification = data["isGB"]?.toBoolean() ?: false
            return isGBNotification && notification != null
        }
    }
}
