/*
 * Shows the sign-up info screen in Compose and returns RESULT_OK to the caller whether the user
 * confirms or presses back. Callers build the launch Intent through the companion, which attaches
 * a generated session key and a full-screen flag. onCreate reads that flag to hide system bars
 * before setting the content. The screen's confirm action logs a navigation and finishes, while
 * its close action opens the help page and leaves this activity running.
 */
package com.netflix.mediaclient.ui.sign_up

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.ui.graphics.Color

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.design.theme.AppTheme as TokensTheme
import com.netflix.layout.DeviceLayout as ProvideScreenLayout
import com.netflix.layout.DeviceLayoutState as ScreenLayout
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.WindowUtils

internal class SignUpInfoActivity : SdkBaseActivity() {
    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.SignUpInfoActivity
    override fun getUiScreen(): AppView =
        AppView.signUpOrCheckAccount
    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow

    /**
     * Lazy, so the layout state is built from this activity on first use, inside setContent during
     * onCreate.
     */
    private val metricsHost by lazy { ScreenLayout.from(this) }
    /**
     * The Navigate session is started and ended at once, logging a single okButton step from the
     * sign-up view before the result is set.
     */
    private val onContinue: () -> Unit = {
        Logger.endSession(
            Logger.startSession(
                Navigate(
                    AppView.okButton,
                    AppView.signUpOrCheckAccount,
                    null,
                    null
                )
            )
        )
        setResult(RESULT_OK)
        finish()
    }
    /**
     * Wired to the screen's close action below; it opens the help page in ExternalLinkActivity
     * without finishing this activity.
     */
    private val onHelp: () -> Unit = {
        ExternalLinkActivity.startActivity(
            this,
            "https://help.example/help?appsource=android",
            null,
            AppView.help,
            NetflixActivitySessionKeyGenerator.generate("openHelp")
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read from the extra written by startActivityIntent; when the extra is absent it defaults
        // to false and system bars stay shown.
        val isFullScreen = intent.isFullScreen()
        if (isFullScreen) {
            WindowUtils.hideSystemBars(this)
        }

        // Back gives the same RESULT_OK as the confirm button, but skips the navigation log; the
        // callback is tied to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(RESULT_OK)
                finish()
            }
        })

        setContent {
            ProvideScreenLayout(metricsHost) {
                TokensTheme {
                    Surface(color = Color.Transparent) {
                        SignUpInfoScreen(
                            onOkClick = onContinue,
                            onCloseClick = onHelp
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The key matches the one written by startActivityIntent below, and both must use the same
         * string.
         */
        private fun Intent.isFullScreen() = getBooleanExtra("extra_full_screen", false)

        fun startActivity(
            context: Context,
            fullScreen: Boolean = false,
            newTask: Boolean = false,
            netflixActivitySessionKey: String
        ) {
            context.startActivity(
                startActivityIntent(context, fullScreen, newTask, netflixActivitySessionKey)
            )
        }

        fun startActivityIntent(
            context: Context,
            fullScreen: Boolean = false,
            newTask: Boolean = false,
            netflixActivitySessionKey: String,
        ) = Intent(context, SignUpInfoActivity::class.java)
            .apply {
                // Plain assignment is enough because the new Intent has no prior flags; this flag
                // lets a non-activity context start the activity.
                if (newTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                // The caller's string is passed through
                // NetflixActivitySessionKeyGenerator.generate before being attached to the Intent.
                NetflixActivity.addNetflixActivitySessionKey(
                    this, NetflixActivitySessionKeyGenerator
                        .generate(netflixActivitySessionKey)
                )
                putExtra("extra_full_screen", fullScreen)
            }
    }
}
