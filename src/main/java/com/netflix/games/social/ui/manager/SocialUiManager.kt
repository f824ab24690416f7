package com.netflix.games.social.ui.manager

import android.content.Context
import com.netflix.games.logging.Loggable
import com.netflix.games.logging.Logger
import com.netflix.games.social.ui.SocialFeatureFlags
import com.netflix.games.social.ui.UiExperience
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.games.social.ui.provider.SocialUiProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The social UI's state for the running game, kept by the game features agent: whether the social
 * feature is on, how its UI is shown (native screens or the web view), its feature flags and the
 * web view timeouts. The agent configures it once the user and SDK config agents are up, again
 * when the config turns valid with the feature on, and passes on every later change of the UI
 * experience or the flags. The social screens and panels read it as a [SocialUiProvider].
 */
class SocialUiManager(
    val context: Context,
    override val logger: Logger,
) : Loggable, SocialUiProvider {

    override val tag: String = "nf_socialUiManager"

    // Written from the agent's init coroutine and its config collectors, read from the UI thread.
    @Volatile
    private var enabled = false

    @Volatile
    private var uiMode = UiExperience.NONE

    @Volatile
    private var featureFlags = SocialFeatureFlags()

    /** The web view's setup and open timeouts, from the SDK config. */
    @Volatile
    var webClientConfig = WebViewConfig()
        private set

    /** The SDK config agent given at [configure]; null before. */
    @Volatile
    var sdkConfigAgent: SdkConfigAgent? = null
        private set

    /**
     * Applies the state the game features agent resolved from the SDK config and its local
     * overrides. [reason] only goes to the log ("init", or the deferred call once the config
     * turned valid with the feature on). [userAgent] comes with the agent's call; the state kept
     * here does not read it.
     */
    fun configure(
        reason: String,
        userAgent: UserAgent,
        enabled: Boolean,
        uiMode: UiExperience,
        sdkConfigAgent: SdkConfigAgent,
        featureFlags: SocialFeatureFlags,
        uiConfig: WebViewConfig,
    ) {
        log("configure ($reason): enabled=$enabled, uiMode=$uiMode, flags=$featureFlags, uiConfig=$uiConfig")
        this.sdkConfigAgent = sdkConfigAgent
        this.featureFlags = featureFlags
        this.webClientConfig = uiConfig
        this.uiMode = uiMode
        this.enabled = enabled
    }

    /** A new UI experience from the SDK config (overrides already applied by the agent). */
    fun setUiMode(uiMode: UiExperience) {
        log("setUiMode: $uiMode")
        this.uiMode = uiMode
    }

    /** New social feature flags from the SDK config (overrides already applied by the agent). */
    fun setFeatureFlags(featureFlags: SocialFeatureFlags) {
        log("setFeatureFlags: $featureFlags")
        this.featureFlags = featureFlags
    }

    override fun getExperience(): UiExperience = uiMode

    override fun getFeatureFlags(): SocialFeatureFlags = featureFlags

    override fun isFeatureEnabled(): Boolean = enabled
}
