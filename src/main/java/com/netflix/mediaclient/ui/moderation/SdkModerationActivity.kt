/*
 * Shows a moderation message in an SDK-styled Compose screen. The message comes in as a parcelable
 * intent extra and goes into a view model. A factory builds that view model from the message, the
 * user agent, a logging implementation, this activity as action handler and a stored logo URL
 * preference. The view model handles back presses and calls this activity back to dismiss, toast
 * or open the guidelines. A later intent swaps the message on the existing view model instead of
 * building a new one.
 */
package com.netflix.mediaclient.ui.moderation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.netflix.ui.theme.NetflixScaffold
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager.NetflixActivityName
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.PreferenceUtils

class SdkModerationActivity : SdkBaseActivity(), ModerationActionHandler {
    /**
     * Set only in onCreate after a message is found; getUiScreen and the composables read it, so
     * they throw if it was never assigned.
     */
    private lateinit var viewModel: ModerationViewModel
    /**
     * Held so onNewIntent can enable the callback again after it has been turned off.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun getUiScreen(): AppView
        = viewModel.parentView

    override fun onCreate(savedInstanceState: Bundle?) {
        com.netflix.mediaclient.Log.d(logTag, "onCreate called")
        super.onCreate(savedInstanceState)
        // The typed getParcelableExtra exists only from API 33; older releases need the deprecated
        // untyped call.
        val message: ModerationMessage? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                "moderation_message",
                ModerationMessage::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("moderation_message")
        }
        // With no message there is nothing to show, so the activity closes before any view model
        // is created.
        if (message == null) {
            finish()
            return
        }
        // The agent provider must hand out a UserAgent once the platform is available
        val userAgent = NetflixPlatformProvider.netflixPlatformProperty?.services()?.let {
            // requireNotNull throws if the platform has no UserAgent, while a missing platform
            // makes the whole expression null, so userAgent itself may be null.
            requireNotNull(it.getAgent(UserAgent::class.java)) as UserAgent
        }
        // ViewModelProvider returns the retained instance after a configuration change, so the
        // factory and its message are only used the first time.
        viewModel = ViewModelProvider(
            this,
            ModerationViewModelFactory(
                message, userAgent,
                ModerationCLImpl(), this,
                PreferenceUtils.getStringPref(application, "netflixGameLogoUrlForDiscoveryMenu", null)
            )
        )[ModerationViewModel::class.java]
        // A view model kept across a configuration change acts on this activity, not the destroyed one.
        viewModel.handler = this

        // Enabled from the start, so system back reaches the view model instead of finishing the
        // activity.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.handleBackPressed()
            }
        }
        // Registering with this activity as lifecycle owner removes the callback when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, callback)
        backPressedCallback = callback
        setContent {
                NetflixScaffold {
                    ModerationSurface(this@SdkModerationActivity)
                }
        }
    }

    companion object : LogTag("SdkModerationActivity") {
        fun startSdkModerationActivity(
            context: Context,
            netflixActivitySessionKey: String,
            message: ModerationMessage
        ) {

            Log.d(logTag, "Start SdkModerationActivity")
            val intent = Intent(context, SdkModerationActivity::class.java)
            // NEW_TASK allows starting from a non-activity context, and CLEAR_TOP drops activities
            // stacked above an existing instance.
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
            NetflixActivity.addNetflixActivitySessionKey(intent, netflixActivitySessionKey)
            intent.putExtra("moderation_message", message)
            context.startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        Log.d(logTag, "onNewIntent called")
        super.onNewIntent(intent)
        // Replacing the stored intent makes later getIntent calls see the new extras.
        setIntent(intent)
        val message: ModerationMessage? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                "moderation_message",
                ModerationMessage::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra("moderation_message")
        }
        if (message == null) {
            finish()
            return
        }
        // The view model is reused, so only its message changes; the factory arguments from
        // onCreate stay as they were.
        viewModel.message = message
        // Turns back handling on again for the new message, even if it was disabled during the
        // previous one.
        backPressedCallback?.isEnabled = true
    }


    override val netflixActivityName: NetflixActivityName =
        NetflixActivityName.SdkModerationActivity

    override fun getNetflixActivityResult(): NetflixActivityResult {
        return NetflixActivityResult.EndUiFlow
    }

    override fun checkPlayerAccess() {
        doCheckAuth()
    }

    /**
     * moveTaskToBack(true) sends the whole task behind others while keeping this activity alive;
     * otherwise the activity is destroyed.
     */
    override fun dismiss(moveTaskToBack: Boolean) {
        if (moveTaskToBack) {
            moveTaskToBack(true)
        } else {
            finish()
        }
    }

    override fun showToast(messageResId: Int) {
        Toast.makeText(this, resources.getText(messageResId), Toast.LENGTH_LONG).show()
    }

    /**
     * A fresh session key is generated for each opening of the guidelines page.
     */
    override fun showCommunityGuidelines(playerId: String?) {
        val communityGuidelineUrl = "https://help.example/legal/gamescommunityguidelines"
        // The player id is forwarded with the guidelines URL.
        ExternalLinkActivity.startActivity(
            this,
                communityGuidelineUrl,
            playerId,
            AppView.communityGuideline,
            NetflixActivitySessionKeyGenerator.generate("openCommunityGuidelines")
        )
    }

    /**
     * The composables nest as surface, then SDK background, then the moderation screen bound to
     * this activity's view model.
     */
    @Composable
    private fun ModerationSurface(activity: SdkModerationActivity) {
        Surface {
            SdkBackgroundContent(activity)
        }
    }

    @Composable
    private fun SdkBackgroundContent(activity: SdkModerationActivity) {
        NetflixContainerWithSDKBackground {
            ModerationContent(activity)
        }
    }

    @Composable
    private fun ModerationContent(activity: SdkModerationActivity) {
        ModerationScreen(activity.viewModel)
    }
}
