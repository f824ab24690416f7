/*
 * Initializes the games features for a service agent. It first looks up the user agent, the SDK
 * config agent and a third agent concurrently on the IO dispatcher. It then sets up achievements,
 * discovery, player identity and the social UI in parallel. Social enablement, feature flags, UI
 * experience and UI config are read from the config agent, with local preference overrides applied
 * on top, and are kept in mutable fields that later config updates rewrite. If social starts
 * disabled, a one-shot watcher reconfigures the social UI (and notifications, when that feature is
 * on) once the config becomes valid and enabled.
 */
package com.netflix.mediaclient.service

import android.os.Process
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.netflix.games.cl.ClLogger
import com.netflix.games.discovery.uiInfra.impl.DiscoveryUiAgentImpl
import com.netflix.games.metrics.GamesMetrics
import com.netflix.games.progression.achievements.AchievementsManager
import com.netflix.games.social.ui.FeatureFlag
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.WebViewConfig as SocialUiConfig
import com.netflix.games.social.ui.UiExperience
import com.netflix.games.social.ui.manager.SocialUiManager
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.codec.Decoder
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.config.getSocialUiConfig
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.identity.IdentityAgent
import com.netflix.nfgsdk.internal.playeridentity.PlayerIdentityManager
import com.netflix.nfgsdk.internal.sdknotification.SdkNotificationFeature
import com.netflix.nfgsdk.internal.sdknotification.agent.SdkNotificationAgentImpl
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * Agent that initializes the games features (achievements, social UI,
 * discovery, player identity and SDK notifications) once the user and
 * SDK config agents are available.
 *
 * Social feature flags and the UI experience follow the SDK config and can
 * be overridden through local config overrides.
 */
class GameFeaturesAgent(
    context: PlatformClientContext,
    services: List<String>,
    logger: ClLogger,
) : ServiceAgent(context, services, logger) {

    /**
     * The achievements and social UI managers share this one metrics instance.
     */
    private val gamesMetrics = GamesMetrics(context.appContext)
    val achievementsManager = AchievementsManager(
        context.appContext,
        gamesMetrics,
    )
    val socialUiManager = SocialUiManager(
        context.appContext,
        gamesMetrics,
    )
    val discoveryManager = DiscoveryUiAgentImpl()
    val playerIdentityManager = PlayerIdentityManager(context.appContext)

    /**
     * Built lazily. The only access is the notification block in doInit, so the instance is
     * created only when SdkNotificationFeature is on and init reaches that point.
     */
    private val notificationContext: SdkNotificationAgentImpl by lazy {
        SdkNotificationAgentImpl(context.appContext)
    }

    override val agentName: String = "GameFeaturesAgent"

    /**
     * Written by resolveEnabled. It is read when the social UI and notifications are configured,
     * including from deferred callbacks that run on other coroutines.
     */
    private var enabled = AtomicBoolean(false)
    /**
     * These starting values are replaced by resolveEnabled before the first configure call, and
     * again by each update the collectors receive.
     */
    private var featureMode = UiExperience.NONE
    private var socialFeatureFlags = SocialFeatureFlags()
    private var uiConfig = SocialUiConfig()

    // ── Internal logic ──────────────────────────────────────────────────────
    private fun observeFeatureMode(agent: SdkConfigAgent) {
        launch {
            // Each emitted experience passes through applyFeatureMode first, so a local webview
            // override wins before the manager sees the value.
            agent.observeSocialUiExperience().collect { mode ->
                applyFeatureMode(mode)
                socialUiManager.setUiMode(featureMode)
            }
        }
    }

    private fun observeSocialFlags(agent: SdkConfigAgent) {
        launch {
            // The merged field, not the raw emitted flags, is pushed to the manager, so local
            // overrides persist across config updates.
            agent.observeSocialFeatureFlags().collect { flags ->
                applySocialFlags(flags)
                socialUiManager.setFeatureFlags(socialFeatureFlags)
            }
        }
    }

    // Runs onValid once, the first time the config becomes valid with the social feature enabled.
    private fun launchWhenValid(agent: SdkConfigAgent, onValid: () -> Unit) {
        launch {
            // Each valid emission runs resolveEnabled, which refreshes flags, mode and uiConfig as
            // a side effect. If the feature never becomes enabled, take(1) is never satisfied and
            // this collector stays active.
            agent.observeValidity()
                .filter { it }
                .map { resolveEnabled(agent) }
                .filter { it }
                .take(1)
                .collect { onValid() }
        }
    }

    /**
     * Refreshes flags, UI experience and uiConfig from the agent, then decides enablement. A
     * non-null "enable_menu_2" preference decides outright: "true" in any case sets true, and any
     * other string sets false without consulting isSocialEnabled. Without that preference, enabled
     * can only move from false to true.
     */
    private fun resolveEnabled(agent: SdkConfigAgent): Boolean {
        Log.debug(logTag, "setSocialFeatureEnabled: init: ${enabled.get()}")
        applySocialFlags(agent.getSocialFeatureFlags())
        applyFeatureMode(agent.getSocialUiExperience())
        uiConfig = agent.getSocialUiConfig()

        val socialFeatureEnabledMtkOverride =
            PreferenceUtils.getString(
                context,
                "enable_menu_2",
                null,
            )

        Log.debug(
            logTag,
            "setSocialFeatureEnabled: $socialFeatureEnabledMtkOverride",
        )

        if (socialFeatureEnabledMtkOverride != null) {
            enabled.set(socialFeatureEnabledMtkOverride.toBoolean())
            return enabled.get()
        }
        Log.debug(logTag, "setSocialFeatureEnabled: ${enabled.get()}")

        // Example: a first call with isSocialEnabled false stores false, and a later call with
        // true stores true. A third call with false skips this branch, so the value stays true.
        if (!enabled.get()) {
            enabled.set(agent.isSocialEnabled())
        }
        Log.debug(
            logTag,
            "setSocialFeatureEnabled done: $enabled ",
        )

        return enabled.get()
    }

    /**
     * An override can only force a flag on. A preference of "true" yields FeatureFlag(true), while
     * "false", any other string or no preference keeps the value from defaults. For example, with
     * defaults.friends off, "enable_social_feature_friends" set to "false" leaves friends off, but
     * "TRUE" turns it on.
     */
    private fun applySocialFlags(defaults: SocialFeatureFlags) {
        val socialFlagsMtkBlockOverride =
            PreferenceUtils.getString(
                context,
                "enable_social_feature_blocking",
                null,
            )
        val socialFlagsMtkFriendsOverride =
            PreferenceUtils.getString(
                context,
                "enable_social_feature_friends",
                null,
            )
        val socialFlagsMtkReportingOverride =
            PreferenceUtils.getString(
                context,
                "enable_social_feature_reporting",
                null,
            )
        val socialFlagsMtkSettingsOverride =
            PreferenceUtils.getString(
                context,
                "enable_social_feature_settings",
                null,
            )

        // The four values are passed by position, in blocking, friends, reporting, settings order.
        socialFeatureFlags = SocialFeatureFlags(
            if (socialFlagsMtkBlockOverride != null && socialFlagsMtkBlockOverride.toBoolean()) {
                FeatureFlag(true)
            } else {
                defaults.blocking
            },
            if (socialFlagsMtkFriendsOverride != null && socialFlagsMtkFriendsOverride.toBoolean()) {
                FeatureFlag(true)
            } else {
                defaults.friends
            },
            if (socialFlagsMtkReportingOverride != null && socialFlagsMtkReportingOverride.toBoolean()) {
                FeatureFlag(true)
            } else {
                defaults.reporting
            },
            if (socialFlagsMtkSettingsOverride != null && socialFlagsMtkSettingsOverride.toBoolean()) {
                FeatureFlag(true)
            } else {
                defaults.settings
            },
        )
    }

    private fun applyFeatureMode(mode: UiExperience) {
        val socialUiMtkWebExperienceOverride =
            PreferenceUtils.getString(
                context,
                "enable_webview_ui_experience",
                null,
            )
        // The override can only switch the mode to WEBVIEW. A "false" or missing preference passes
        // the incoming mode through unchanged.
        featureMode =
            if (socialUiMtkWebExperienceOverride != null && socialUiMtkWebExperienceOverride.toBoolean()) UiExperience.WEBVIEW else mode
    }

    // ── ServiceAgent lifecycle ─────────────────────────────────────────────────────

    override fun doInit() {
        // The whole init runs on the IO dispatcher, and any Exception from a lookup or setup step
        // is logged below instead of propagating.
        launch(Dispatchers.IO) {
            try {
                Log.debug(
                    "nf_gameFeaturesAgent",
                    "Init game features",
                )
                // coroutineScope waits for every async child, including the notification
                // registration added after awaitAll, before the try block finishes.
                coroutineScope {
                    val userAgentDeferred = async {
                        // requireNotNull turns a missing agent into an IllegalArgumentException.
                        // That fails the scope, cancels the sibling lookups and lands in the catch
                        // below.
                        requireNotNull(
                            agentRepository
                                .getAgent(
                                    UserAgent::class.java,
                                ),
                        )
                    }
                    val configDeferred = async {
                        requireNotNull(
                            agentRepository
                                .getAgent(
                                    SdkConfigAgent::class.java,
                                ),
                        )
                    }
                    // The class for this lookup comes from Decoder.decode, called with values
                    // computed from thread priority, max key code and touch slop, and is cast to
                    // Class<ServiceAgent>. The agent found here is later cast to IdentityAgent for
                    // player identity.
                    val metricsDeferred = async {
                        requireNotNull(
                            agentRepository
                                .getAgent(
                                    Decoder.decode(
                                        268 - ((Process.getThreadPriority(0) + 20) shr 6),
                                        44 - (KeyEvent.getMaxKeyCode() shr 16),
                                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                                    ) as Class<ServiceAgent>,
                                ),
                        )
                    }
                    val userAgent = userAgentDeferred.await()
                    val metrics = metricsDeferred.await()

                    val config = configDeferred.await()
                    // This must run before the tasks below, because it fills the enabled,
                    // featureMode, socialFeatureFlags and uiConfig values that configure reads.
                    resolveEnabled(config)

                    val tasks = mutableListOf<Deferred<*>>()
                    tasks += async { achievementsManager.initialize(userAgent) }
                    tasks += async { discoveryManager.attach(userAgent) }
                    tasks += async { playerIdentityManager.initialize(userAgent, metrics as IdentityAgent) }
                    // The value is captured once, so the choice to register deferred callbacks
                    // matches the value passed to the initial configure even if a later
                    // resolveEnabled call changes enabled.
                    val isEnabled = enabled.get()
                    tasks += async {
                        socialUiManager.configure(
                            "init",
                            userAgent,
                            isEnabled,
                            featureMode,
                            config,
                            socialFeatureFlags,
                            uiConfig,
                        )
                    }
                    // Only when social starts disabled does the callback reconfigure, tagged as
                    // deferred, with the enabled value and fields current at that moment.
                    if (!isEnabled) {
                        launchWhenValid(config) {
                            socialUiManager.configure(
                                "Social-enabled (deferred)",
                                userAgent,
                                enabled.get(),
                                featureMode,
                                config,
                                socialFeatureFlags,
                                uiConfig,
                            )
                        }
                    }

                    // The collectors start after the initial resolution, and each later emission
                    // rewrites fields that the deferred callbacks read.
                    observeSocialFlags(config)
                    observeFeatureMode(config)

                    // Waits for the four setup tasks. A failure in any of them ends the scope
                    // here, before notification setup.
                    tasks.awaitAll()

                    // Notification registration starts only after the other features finish. It
                    // receives the current enabled value rather than the earlier snapshot.
                    if (SdkNotificationFeature.isEnabled) {
                        tasks +=
                            async {
                                notificationContext.register(
                                    userAgent,
                                    clientContext
                                        .sdkUi
                                        .getGamesMenuButtonInfoProvider(),
                                    enabled.get(),
                                )
                            }

                        // This mirrors the social UI deferral: setUp is called once, with a fresh
                        // enabled value, when social becomes enabled.
                        if (!isEnabled) {
                            launchWhenValid(config) {
                                notificationContext.setUp(
                                    "Social-enabled (deferred)",
                                    enabled.get(),
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.error(
                    "nf_gameFeaturesAgent",
                    e,
                    "Game features init failed",
                )
            }
            // This line is reached after success and after a caught Exception, so completion is
            // reported as OK in both cases.
            initCompleted(StatusConstants.OK)
        }
    }

    companion object {
        /**
         * resolveEnabled logs with this tag, and doInit uses the same string as a literal.
         */
        private const val logTag = "nf_gameFeaturesAgent"
    }
}
