package com.netflix.mediaclient.ui.menu

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsRepoProvider
import com.netflix.games.social.OnlineVisibilityActivity
import com.netflix.games.social.ui.SocialRepo
import com.netflix.graphql.standIn
import com.netflix.mediaclient.ui.NetflixActivity.Companion.addNetflixActivitySessionKey
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.menu.menu2.MenuUiEvent
import com.netflix.mediaclient.ui.thirdpartylicense.ThirdPartyLicenseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Stands for the menu's fragment, whose view lifecycle the action handler observes on. */
class MenuHostFragment : NetflixFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        View(requireContext())
}

/**
 * The in-game menu: a menu item's event goes from the view model through MenuActionHandler to its screen.
 * The menu's own fragment can't be made here: it takes the social repository from SocialRepoProvider, which throws
 * without a platform. So MenuActivity is created as restored (no fragment of its own) and the view model, its
 * factory and the handler are joined to it the way DiscoveryMenuFragment joins them; the social repository, which
 * these actions never read, is an empty proxy.
 */
@RunWith(RobolectricTestRunner::class)
class MenuActionHandlerTest {

    @Test
    fun menuItemsOpenTheirScreens() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MenuActivity::class.java)
            .addNetflixActivitySessionKey(NetflixActivitySessionKeyGenerator.generate("menu"))
        val activity = Robolectric.buildActivity(MenuActivity::class.java, intent).create(Bundle()).start().resume().get()
        val socialRepo = standIn<SocialRepo> { _, _ -> null }
        val menuCl = MenuCL(null)
        val viewModel = ViewModelProvider(activity,
            MenuSettingsViewModelFactory(menuCl, AchievementsRepoProvider.provideRepo(), socialRepo, activity.application)
        )[MenuSettingsViewModel::class.java]
        val fragment = MenuHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        MenuActionHandler(viewModel, activity).observeMenuSettingsViewModelEvents(fragment, menuCl, {}, {})

        fun open(event: MenuUiEvent) = viewModel.uiEventHandler.onUiEvent(event).let {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity
        }
        assertEquals(ThirdPartyLicenseActivity::class.java.name, open(MenuUiEvent.OpenLicense).component!!.className)
        // Without the social web view experience, online visibility opens the native screen.
        assertEquals(OnlineVisibilityActivity::class.java.name, open(MenuUiEvent.OpenOnlineVisibility).component!!.className)
        // No current profile has a handle yet, so the handle screen opens as the forced creation screen.
        val handle = open(MenuUiEvent.OpenGameHandle)
        assertEquals(IdentityActivity::class.java.name, handle.component!!.className)
        assertTrue(handle.getBooleanExtra("IdentityActivity_forced", false))
        // With no platform there is no profile list to show, and the menu is closed.
        viewModel.fetchProfilesList()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.navigateTo.value != MenuSettingsViewModel.Event.Close && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(MenuSettingsViewModel.Event.Close, viewModel.navigateTo.value)
    }
}
