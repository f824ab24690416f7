/*
 * Shows the online-visibility Compose screen in the SDK activity framework, in the same shape as
 * the find-friends activity. start attaches a generated session key to the intent and launches it.
 * onCreate obtains an OnlineVisibilityViewModel through its factory, observes its snapshot
 * LiveData for UI events, and composes the screen inside the environment, theme, surface and SDK
 * background. The current connectivity is sent to the view model on onStart, on network changes
 * and on Retry. NavigateBack triggers back handling, while FinishFlow and NoAction leave the
 * activity unchanged.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.compose.theme.AppTheme
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.games.social.ui.onlinevisibility.OnlineVisibilityScreen
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModel
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModelFactory
import com.netflix.games.social.ui.viewmodel.SocialUiEvent
import com.netflix.hawkins.consumer.tokens.ThemeTokens
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.util.ConnectivityUtils

internal class OnlineVisibilityActivity : SdkBaseActivity() {

    companion object {
        fun start(context: Context, newTask: Boolean = false) {
            // NEW_TASK is set only on request. It is required when context is not an Activity.
            val intent = Intent(context, OnlineVisibilityActivity::class.java).apply {
                if (newTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            // The session key is added before startActivity so the launched instance carries it.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate(
                    "onlineVisibilityActivity",
                ),
            )
            context.startActivity(intent)
        }
    }

    /**
     * Lazily built from this activity the first time Root composes.
     */
    private val componentSet by lazy { ActivityEnvironment.from(this) }
    /**
     * Obtained during construction, before onCreate, and handed to the view model factory.
     */
    private val socialRepo = SocialRepoProvider.provideSocialRepo()

    private val activityName =
        NetflixActivityStateManager.NetflixActivityName.OnlineVisibilityActivity

    /**
     * Set in onCreate; every later reader (onStart, handleEvent, ViewModelScreen) depends on that
     * assignment having happened.
     */
    private lateinit var viewModel: OnlineVisibilityViewModel

    override fun getUiScreen(): AppView = AppView.gameSocialOnlineVisibility

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        activityName

    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the provider returns the view model already held by this activity's store,
        // so the factory runs only when none exists.
        viewModel = ViewModelProvider(
            this,
            OnlineVisibilityViewModelFactory(
                socialRepository = socialRepo,
                uiScreen = getUiScreen(),
            ),
        )[OnlineVisibilityViewModel::class.java]
        // The lifecycle-bound observer delivers events only while started and detaches on destroy.
        viewModel.snapshot.observe(this, OnlineVisibilityEventObserver(::handleEvent))
        setContent {
            Root()
        }
    }

    override fun onStart() {
        super.onStart()
        // Each return to the started state pushes a fresh connectivity reading.
        viewModel.onConnectivityChanged(ConnectivityUtils.isConnected(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.onConnectivityChanged(ConnectivityUtils.isConnected(this))
    }

    private fun handleEvent(event: SocialUiEvent) {
        when (event) {
            // FinishFlow is handled like NoAction here: the activity stays open. Only NavigateBack
            // leaves the screen.
            SocialUiEvent.FinishFlow -> Unit
            SocialUiEvent.NavigateBack -> onBackPressedDispatcher.onBackPressed()
            SocialUiEvent.NoAction -> Unit
            SocialUiEvent.Retry -> {
                // Retry re-reads connectivity rather than reusing a stored value.
                viewModel.onConnectivityChanged(ConnectivityUtils.isConnected(this))
            }
        }
    }

    @Composable
    private fun Root() {
        ProvideActivityEnvironment(componentSet) {
            MetricsHost()
        }
    }

    @Composable
    private fun MetricsHost() {
        AppTheme {
            SurfaceContent(it)
        }
    }

    @Composable
    private fun SurfaceContent(tokens: ThemeTokens) {
        Surface {
            Container()
        }
    }

    @Composable
    private fun Container() {
        NetflixContainerWithSDKBackground {
            ViewModelScreen()
        }
    }

    @Composable
    private fun ViewModelScreen() {
        OnlineVisibilityScreen(viewModel)
    }
}
