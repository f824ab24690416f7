/*
 * Shows the friends list as a Compose screen and turns the view model's events into navigation,
 * refreshes, back presses and a finish broadcast. onCreate must assign viewModel before it
 * observes events and calls setContent, because handleEvent and FriendsListContent both read that
 * lateinit field. The composables nest from the outside in: activity scope, theme, Surface, SDK
 * background container, then the screen. The view model refreshes with the current connectivity on
 * each onStart, on each network change and on each Refresh event.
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
import com.netflix.design.theme.AppTheme as HawkinsTheme
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.provider.SocialRepoProvider
import com.netflix.games.social.ui.screens.FriendsListScreen as FriendsList
import com.netflix.games.social.ui.viewmodel.FriendsListEvent
import com.netflix.games.social.ui.viewmodel.FriendsListViewModel
import com.netflix.games.social.ui.viewmodel.FriendsListViewModelFactory
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.NetflixContainerWithSDKBackground
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.environment.ActivityEnvironment as ActivityScope
import com.netflix.environment.ProvideActivityEnvironment as ProvideActivityScope

class FriendsListActivity : SdkBaseActivity() {

    /**
     * Innermost wrapper around the screen, reached through FriendsListThemed, then
     * FriendsListSurface, then this.
     */
    @Composable
    private fun FriendsListRoot() {
        NetflixContainerWithSDKBackground {
            FriendsListContent()
        }
    }

    @Composable
    private fun FriendsListSurface() {
        Surface {
            FriendsListRoot()
        }
    }

    @Composable
    private fun FriendsListThemed() {
        HawkinsTheme {
            FriendsListSurface()
        }
    }

    /**
     * Reads the lateinit viewModel, so this may only be composed after onCreate has assigned it.
     */
    @Composable
    private fun FriendsListContent() {
        FriendsList(viewModel)
    }

    /**
     * Outermost composable and the one passed to setContent; it provides activityScope to
     * everything nested below it.
     */
    @Composable
    private fun FriendsListHost() {
        ProvideActivityScope(activityScope) {
            FriendsListThemed()
        }
    }

    /**
     * Called for each event the view model emits. Back goes through the dispatcher, so any
     * registered back callbacks still run.
     */
    private fun handleEvent(event: FriendsListEvent) {
        when (event) {
            FriendsListEvent.OpenFriends -> FindFriendsActivity.start(this)
            FriendsListEvent.Refresh -> viewModel.refresh(ConnectivityUtils.isConnected(this))
            FriendsListEvent.Back -> onBackPressedDispatcher.onBackPressed()
            FriendsListEvent.FinishAll -> sendFinishNetflixActivitiesBroadcast()
        }
    }

    /**
     * Assigned in onCreate; reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: FriendsListViewModel
    /**
     * Lazy, so the scope is built from the activity only on first use inside FriendsListHost, not
     * at construction.
     */
    private val activityScope by lazy { ActivityScope.from(this) }
    /**
     * Fetched once per activity instance at construction and passed to the view model factory.
     */
    private val socialRepo: SocialRepo = SocialRepoProvider.provideSocialRepo()

    override fun getUiScreen(): AppView = AppView.gameSocialFriendsList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = FriendsListViewModelFactory(socialRepo, getUiScreen())
        // ViewModelProvider keeps the instance in this activity's store, so the same view model
        // survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get(FriendsListViewModel::class.java)

        // Observes with the activity as lifecycle owner, so the observer is tied to this
        // activity's lifecycle.
        viewModel.events.observe(this) { event ->
            handleEvent(event)
        }

        setContent { FriendsListHost() }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the activity becomes visible, with connectivity checked at that moment.
        viewModel.refresh(ConnectivityUtils.isConnected(this))
    }

    override fun onNetworkChange() {
        super.onNetworkChange()
        viewModel.refresh(ConnectivityUtils.isConnected(this))
    }


    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.FriendsListActivity


    override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow

    companion object {
        /**
         * finishExisting = true only sets FLAG_ACTIVITY_NEW_TASK, and it does so by assignment,
         * which replaces any flags already on the intent. Each launch gets a session key generated
         * from the "friendsListActivity" label before the activity starts.
         */
        fun start(context: Context, finishExisting: Boolean = false) {
            val intent = Intent(context, FriendsListActivity::class.java)
            if (finishExisting) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            NetflixActivity.addNetflixActivitySessionKey(intent, NetflixActivitySessionKeyGenerator.generate("friendsListActivity"))
            context.startActivity(intent)
        }
    }
}
