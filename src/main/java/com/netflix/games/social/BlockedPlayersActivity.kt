/*
 * Shows the player's blocked-players list in a Compose screen and keeps it in step with the view
 * model. onCreate builds the view model from the social repo and this activity's UI screen, routes
 * its events to onEvent, then sets the composed content. The list is refreshed with the current
 * connectivity state on every start, on each network change and on a Retry event. The companion
 * start method builds and launches the intent with a generated session key.
 */
package com.netflix.games.social

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.design.theme.SdkTheme
import com.netflix.games.social.ui.blockedplayers.BlockedPlayersEvent
import com.netflix.games.social.ui.e.BlockedPlayersViewModel
import com.netflix.games.social.ui.blockedplayers.BlockedPlayersViewModelFactory
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.games.social.ui.screens.BlockedPlayersScreen
import com.netflix.hawkins.consumer.tokens.ThemeTokens
import com.netflix.environment.ActivityEnvironment as ActivityHost
import com.netflix.environment.ProvideActivityEnvironment as ProvideActivityHost
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils

class BlockedPlayersActivity : SdkBaseActivity() {
    /**
     * Resolved lazily, on first read during composition, so it is never read before onCreate.
     */
    private val netflixActivity by lazy {
        ActivityHost.from(this)
    }
    private val socialRepo = SocialRepoProvider.provideSocialRepo()

    private lateinit var viewModel: BlockedPlayersViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the instance already stored for this activity, for example
        // after rotation, so the factory's repo and screen apply only when it is first created.
        viewModel = ViewModelProvider(
            this,
            BlockedPlayersViewModelFactory(
                repo = socialRepo,
                uiScreen = getUiScreen(),
            )
        )[BlockedPlayersViewModel::class.java]

        // Bound to this activity's lifecycle, so events reach onEvent only while it is at least
        // started, and the observer is dropped on destroy.
        viewModel.events.observe(this, Observer(::onEvent))

        // Must run after viewModel is assigned, because Body reads the lateinit field and would
        // throw if it were still unset.
        setContent {
            Content()
        }
    }

    @Composable
    private fun Content() {
        // Nesting order: host provider outermost, then theme, surface and background container,
        // with the screen innermost.
        ProvideActivityHost(netflixActivity) {
            BlockedPlayersList()
        }
    }

    @Composable
    private fun BlockedPlayersList() {
        SdkTheme {
            MetricsSurface(it)
        }
    }

    @Composable
    private fun MetricsSurface(theme: ThemeTokens) {
        Surface {
            Screen()
        }
    }

    @Composable
    private fun Screen() {
        NetflixContainerWithSDKBackground {
            Body()
        }
    }

    @Composable
    private fun Body() {
        BlockedPlayersScreen(
            viewModel = viewModel,
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so the list reloads with the connectivity state
        // at that moment.
        viewModel.refresh(ConnectivityUtils.isConnected(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.refresh(ConnectivityUtils.isConnected(this))
    }

    // Only retry and back navigation are handled here; the other events need no action from the activity.
    private fun onEvent(event: BlockedPlayersEvent) = when (event) {
        BlockedPlayersEvent.Retry -> viewModel.refresh(ConnectivityUtils.isConnected(this))
        BlockedPlayersEvent.NavigateBack -> onBackPressedDispatcher.onBackPressed()
        BlockedPlayersEvent.UnblockFailed -> Unit
        BlockedPlayersEvent.PlayerUnblocked -> Unit
    }

    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        NetflixActivityStateManager.NetflixActivityName.BlockedPlayersActivity

    override fun getUiScreen(): AppView = AppView.gameSocialBlockedPlayersList

    companion object {
        fun start(context: Context, startInNewTask: Boolean = false) {
            val intent = Intent(context, BlockedPlayersActivity::class.java)
            if (startInNewTask) {
                // Needed when context is not an activity, since Android then requires a new task
                // to start one.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The key is attached before launch so the new activity receives it in its intent.
            NetflixActivity.addNetflixActivitySessionKey(intent, NetflixActivitySessionKeyGenerator.generate("blockedPlayersActivity"))
            context.startActivity(intent)
        }
    }

}
