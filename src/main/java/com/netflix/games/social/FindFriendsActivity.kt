/*
 * Shows the find-friends Compose screen inside the SDK activity framework. The companion start
 * attaches a generated session key to the launch intent before starting it. onCreate builds a
 * FindFriendsViewModel from the social repository and this activity's UI screen, then subscribes
 * to its snapshot LiveData. It also sets a nested chain of composables that supply the activity
 * environment, theme, surface and SDK background around FindFriendsScreen. The view model gets the
 * current connectivity on every onStart, on each network change and on a Retry event.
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
import com.netflix.games.social.ui.screen.FindFriendsScreen
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModel
import com.netflix.games.social.ui.viewmodel.FindFriendsViewModelFactory
import com.netflix.games.social.ui.viewmodel.SocialUiEvent
import com.netflix.hawkins.consumer.tokens.ThemeTokens
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils

/**
 * A findFriends screen. Launch via [start].
 */
class FindFriendsActivity : SdkBaseActivity() {
    companion object {

        /**
         * Starts this activity.
         *
         * @param context [Context] to use for start.
         * @param newTask Whether to start in a new task.
         */
        fun start(context: Context, newTask: Boolean = false) {
            // Starting from a non-Activity context, such as an application context, needs
            // FLAG_ACTIVITY_NEW_TASK. Otherwise the fresh intent keeps its default flags.
            val intent = Intent(context, FindFriendsActivity::class.java).apply {
                if (newTask) {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            // The key is attached before startActivity so it travels with the intent that launches
            // the activity.
            NetflixActivity.addNetflixActivitySessionKey(
                intent,
                NetflixActivitySessionKeyGenerator.generate(
                    "findFriendActivity",
                ),
            )
            context.startActivity(intent)
        }
    }

    /**
     * Resolved on first access, which happens when Root composes, after onCreate has begun.
     */
    private val componentSet by lazy { ActivityEnvironment.from(this) }
    /**
     * Fetched when the activity object is constructed, before onCreate, and passed only to the
     * view model factory.
     */
    private val socialRepo = SocialRepoProvider.provideSocialRepo()

    private val activityName =
        NetflixActivityStateManager.NetflixActivityName.FindFriendsActivity

    /**
     * Assigned in onCreate; onStart, handleEvent and the composables read it, so they rely on
     * onCreate having run first.
     */
    private lateinit var viewModel: FindFriendsViewModel

    override fun getUiScreen(): AppView = AppView.gameSocialFindFriends

    override val netflixActivityName: NetflixActivityStateManager.NetflixActivityName =
        activityName

    override fun getNetflixActivityResult(): NetflixActivityResult =
        NetflixActivityResult.EndUiFlow

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider reuses an existing instance from this activity's store, for example
        // after rotation, so the factory only builds one when none exists yet.
        viewModel = ViewModelProvider(
            this,
            FindFriendsViewModelFactory(
                socialRepository = socialRepo,
                uiScreen = getUiScreen(),
            ),
        )[FindFriendsViewModel::class.java]
        // Bound to this lifecycle, so events arrive only while the activity is at least started,
        // and the subscription is removed on destroy.
        viewModel.snapshot.observe(this, FindFriendsEventObserver(::handleEvent))
        setContent {
            Root()
        }
    }

    override fun onStart() {
        super.onStart()
        // Re-reads connectivity each time the activity becomes visible, so the screen reflects the
        // network state on return.
        viewModel.onConnectivityChanged(ConnectivityUtils.isConnected(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.onConnectivityChanged(ConnectivityUtils.isConnected(this))
    }

    private fun handleEvent(event: SocialUiEvent) {
        when (event) {
            // FinishFlow uses the base class's finish broadcast. NavigateBack goes through the
            // back dispatcher so registered back callbacks still run.
            SocialUiEvent.FinishFlow -> sendFinishNetflixActivitiesBroadcast()
            SocialUiEvent.NavigateBack -> onBackPressedDispatcher.onBackPressed()
            SocialUiEvent.NoAction -> Unit
            SocialUiEvent.Retry -> {
                // Retry takes the same path as onStart and onNetworkChange: read connectivity now
                // and hand it to the view model.
                viewModel.onConnectivityChanged(ConnectivityUtils.isConnected(this))
            }
        }
    }

    /**
     * Composition order runs environment, theme, surface, SDK background and screen, so the screen
     * sees every provider set above it.
     */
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
        NetflixContainerWithSDKBackground(
        ) {
            ViewModelScreen()
        }
    }

    @Composable
    private fun ViewModelScreen() {
        FindFriendsScreen(viewModel)
    }
}
