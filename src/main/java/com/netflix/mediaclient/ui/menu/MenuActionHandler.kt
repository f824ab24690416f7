/*
 * Turns navigation events from MenuSettingsViewModel into UI actions for the game menu: starting
 * activities, showing dialogs and toasts, and reporting errors. A fragment calls
 * observeMenuSettingsViewModelEvents once its view exists, and each event that reaches the
 * observer goes through the companion's handleEvent to one instance method. Most of these methods
 * start an activity with a session key generated from a label, and some first log a tap through
 * MenuCL. The account setting and help paths first wait on values from the view model (the
 * aboutGame LiveData and the help URL flow) before they open a web view.
 */
package com.netflix.mediaclient.ui.menu

import android.content.DialogInterface
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.cl.ClLoggerImpl
import com.netflix.games.cl.ErrorReporter
import com.netflix.games.social.BlockedPlayersActivity
import com.netflix.games.social.FriendsListActivity
import com.netflix.games.social.OnlineVisibilityActivity
import com.netflix.games.social.SocialConfig
import com.netflix.games.social.ui.webview.SocialWebViewLauncher
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.service.PlatformContextProvider
import com.netflix.mediaclient.service.user.requiresHandleCreation
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.achievements.AchievementsActivity
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.identity.IdentityActivity
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.Close
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.Loading
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenAccountSetting
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenAchievements
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenBlockedPlayers
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenCommunityGuidelines
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenFriends
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenGameHandle
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenHelp
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenLicense
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenOnlineVisibility
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenProfileSelector
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenUpsellRegister
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenUpsellSignIn
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.OpenUpsellSignUp
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.ShowLogoutError
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.ShowRefreshProfilesError
import com.netflix.mediaclient.ui.menu.MenuSettingsViewModel.Event.SignOut
import com.netflix.mediaclient.ui.profiles_gate.ProfilesGateActivity
import com.netflix.mediaclient.ui.thirdpartylicense.ThirdPartyLicenseActivity
import com.netflix.mediaclient.ui.web_view.AccountWebViewActivity
import com.netflix.mediaclient.ui.web_view.ExternalLinkActivity
import com.netflix.mediaclient.util.DeviceParams
import com.netflix.mediaclient.util.ProcFileReader
import com.netflix.mediaclient.util.WebUrlBuilder
import com.netflix.mediaclient.util.DialogUtils
import com.netflix.nfgsdk.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Holds the view model and the activity that every action needs; context and activity refer to the
 * same object.
 */
class MenuActionHandler(
  internal val viewModel: MenuSettingsViewModel,
  internal val activity: NetflixActivity
) {
  companion object {
    const val TAG = "MenuActionHandler"

    /**
     * Runs for each aboutGame value once openAccountSetting has started observing. It asks the
     * view model for an auto-login token, then builds the URL from appId, that token and the
     * event's esn, and opens it in AccountWebViewActivity. If the token cannot be fetched, a toast
     * is shown and no activity starts.
     */
    private fun onAboutGame(
      context: MenuActionHandler,
      event: MenuAboutGame
    ) {
      val appId = ProcFileReader.accountLiteUrl(context.activity)
      context.viewModel.fetchAutoLoginTokenAndOpenUrlInApp(
        { autologinToken ->
          val url = ProcFileReader.buildUrl(
            appId, autologinToken, event.esn, true
          )
          AccountWebViewActivity.startActivity(
            context.activity,
            url,
            NetflixActivitySessionKeyGenerator.generate("openAccountSetting")
          )
        },
        {
          context.showAutoLoginTokenError()
        }
      )
    }

    /**
     * The dialog and button arguments are ignored, and confirming only asks the view model to log
     * out.
     */
    private fun onLogoutConfirmed(
      context: MenuActionHandler,
      d: DialogInterface,
      w: Int
    ) {
      context.viewModel.logout()
    }

    /**
     * Because this when is the function's value and has no else branch, the compiler needs every
     * Event subtype to be matched. Adding a subtype therefore needs a branch here.
     */
    private fun handleEvent(
      context: MenuActionHandler,
      hideLoadingScreen: () -> Unit,
      showLoadingScreen: () -> Unit,
      menuCL: MenuCL,
      fragment: NetflixFragment,
      event: Event
    ) = when (event) {
      is ShowRefreshProfilesError -> {
        // This is the only branch that calls hideLoadingScreen, so it ends the loading state that
        // the Loading event began.
        context.showRefreshProfilesError()
        hideLoadingScreen()
      }

      Close -> context.closeMenu()
      is ShowLogoutError -> context.showLogoutError(event)
      Loading -> showLoadingScreen()
      OpenAchievements -> context.openAchievements(menuCL)
      OpenAccountSetting -> context.openAccountSetting(fragment)
      OpenCommunityGuidelines -> context.openCommunityGuidelines()
      OpenGameHandle -> context.openGameIdentity()
      OpenHelp -> context.openHelp()
      OpenProfileSelector -> context.openProfileSelector()
      SignOut -> context.openSignOut()
      OpenFriends -> context.openFriends(menuCL)
      OpenBlockedPlayers -> context.openBlockedPlayers()
      OpenOnlineVisibility -> context.openOnlineVisibility()
      OpenUpsellSignIn -> context.openUpsellSignIn(menuCL)
      OpenUpsellSignUp -> context.openUpsellSignUp(menuCL)
      OpenUpsellRegister -> context.openUpsellRegister(menuCL)
      OpenLicense -> ThirdPartyLicenseActivity.startActivity(context.context, false, NetflixActivitySessionKeyGenerator.generate("thirdPartyLicenses"))
    }
  }

  /**
   * Same object as activity, under the name that the toast and resource calls use.
   */
  internal val context: NetflixActivity = activity
  /**
   * Collects identity and network failures from the error paths below; each handler gets its own
   * reporter.
   */
  private val metrics = ErrorReporter(ClLoggerImpl())

  internal fun closeProfileSettings() = activity.finish()

  // Sends the user to the profile selector when the current profile still has to create a handle.
  internal fun checkForceHandleCreation(): Boolean {
    val currentProfile = viewModel.currentProfile
    if (currentProfile != null && currentProfile.requiresHandleCreation()) {
      openProfileSelector()
      return true
    }
    return false
  }

  /**
   * Any needed profile selector is started before the menu activity finishes, and the boolean
   * result is not used.
   */
  internal fun closeMenu() {
    checkForceHandleCreation()
    activity.finish()
  }

  internal fun openProfileSelector() = ProfilesGateActivity.startProfilesGatesActivityForResult(
    activity, netflixActivityId = NetflixActivitySessionKeyGenerator.generate("openProfileSelector")
  )

  /**
   * Nothing opens straight away. Each value that aboutGame delivers while the fragment's view
   * lifecycle is active triggers onAboutGame. The observer is bound to the view lifecycle, so it
   * is dropped when the view is destroyed.
   */
  internal fun openAccountSetting(fragment: NetflixFragment) = viewModel.aboutGame
    .observe(fragment.getViewLifecycleOwner(), { onAboutGame(this@MenuActionHandler, it) })

  /**
   * The second argument is true when the current profile is missing or has a null or empty
   * fullHandle.
   */
  internal fun openGameIdentity() = IdentityActivity.startIdentityCreationActivity(
    activity,
    viewModel.currentProfile?.fullHandle.isNullOrEmpty(),
    AppView.netflixGameMenu,
    NetflixActivitySessionKeyGenerator.generate("openGameIdentity")
  )

  /**
   * The toast takes its text from a string resource and is shown at once.
   */
  private fun showAutoLoginTokenError() = Toast(context)
    .apply {
      setText(R.string.inapp_webview_autologin_token_failure)
      show()
    }

  internal fun openSignOut() {
    // Cancel has no listener and only dismisses the dialog. Only the positive button goes on to
    // logout.
    DialogUtils.createAndFix(AlertDialog.Builder(activity, R.style.CustomAlertDialogStyle)
      .setTitle(R.string.logout_confirmation_dialog_title)
      .setMessage(R.string.logout_confirmation_dialog_message)
      .setNegativeButton(R.string.label_cancel, null)
      .setPositiveButton(
        R.string.logout_confirmation_dialog_cta,
        { d, w ->
          onLogoutConfirmed(this@MenuActionHandler, d, w)
        }
      )
      )
  }

  internal fun openHelp() {
    val context = activity
    // The flow is collected in the view model's scope, not the fragment's. With collectLatest, a
    // new URL cancels the handling of the previous one, although the block here does not suspend.
    // Each emitted URL starts ExternalLinkActivity.
    viewModel.viewModelScope.launch {
      viewModel.getHelpUrl()
        .collectLatest { url ->
          ExternalLinkActivity.startActivity(
            context, url, viewModel.currentProfile?.ucid,
            AppView.help, NetflixActivitySessionKeyGenerator.generate("openHelp"), true
          )
        }
    }
  }

  internal fun openCommunityGuidelines() {
    // The client parameter is null when there is no platform client context, and device parameters
    // are read from the activity.
    val url = WebUrlBuilder.buildUrl(
      "https://help.games.example/legal/gamescommunityguidelines",
      clientParam = PlatformContextProvider.getPlatformClientContext()
        ?.urlParam(),
      deviceParam = DeviceParams.fromContext(activity)
    )

    ExternalLinkActivity.startActivity(
      activity,
      url,
      viewModel.currentProfile?.ucid,
      AppView.communityGuideline,
      NetflixActivitySessionKeyGenerator.generate("openCommunityGuidelines")
    )
  }

  /**
   * The tap is logged before the SocialConfig check picks the web view or the native activity.
   */
  internal fun openFriends(menuCL: MenuCL) {
    menuCL.logFriendsListTapped()
    if (SocialConfig.isWebViewEnabled())
      SocialWebViewLauncher.openFriends(activity)
    else
      FriendsListActivity.start(activity)
  }

  /**
   * The same web view or native choice as openFriends, with no logging.
   */
  internal fun openBlockedPlayers() {
    if (SocialConfig.isWebViewEnabled())
      SocialWebViewLauncher.openBlockedPlayers(activity)
    else
      BlockedPlayersActivity.start(activity)
  }

  /**
   * The same web view or native choice as openBlockedPlayers.
   */
  internal fun openOnlineVisibility() {
    if (SocialConfig.isWebViewEnabled())
      SocialWebViewLauncher.openOnlineVisibility(activity)
    else
      OnlineVisibilityActivity.start(activity)
  }

  internal fun openAchievements(menuCL: MenuCL) {
    menuCL.logAchievementsTapped()
    AchievementsActivity.Companion.startAchievementsActivity(
      activity,
      sessionKey = NetflixActivitySessionKeyGenerator.generate("openAchievements")
    )
  }

  /**
   * The tap is logged before the auth activity starts in register mode.
   */
  internal fun openUpsellRegister(menuCL: MenuCL) {
    menuCL.logGuestStartMembershipButtonClicked()
    SdkAuthActivity.startSdkAuthActivityForUpsellRegister(
      activity,
      NetflixActivitySessionKeyGenerator.generate("upsellRegister")
    )
  }

  /**
   * Logs the guest sign-in click, then starts auth in sign-up mode tagged with the MENU source.
   */
  internal fun openUpsellSignUp(menuCL: MenuCL) {
    menuCL.logGuestSignInButtonClicked()
    SdkAuthActivity.startSdkAuthActivityForUpsellSignUp(
      activity,
      NetflixActivitySessionKeyGenerator.generate("upsellSignUp"),
      SdkAuthActivity.Companion.UpsellSourceType.MENU
    )
  }

  /**
   * Logs the guest sign-in click, then starts auth in sign-in mode tagged with the MENU source.
   */
  internal fun openUpsellSignIn(menuCL: MenuCL) {
    menuCL.logGuestSignInButtonClicked()
    SdkAuthActivity.startSdkAuthActivityForUpsellSignIn(
      activity,
      NetflixActivitySessionKeyGenerator.generate("upsellSignIn"),
      SdkAuthActivity.Companion.UpsellSourceType.MENU
    )
  }

  /**
   * The backend message only goes to the log, the user sees a fixed string, and the event's status
   * is reported as an identity error.
   */
  internal fun showLogoutError(event: ShowLogoutError) {
    Log.error(TAG, "Unable to log user out, message from backend " + event.message)
    Toast.makeText(context, context.resources.getText(R.string.nflx_logout_error), Toast.LENGTH_LONG)
      .show()
    metrics.reportStatus(ErrorType.identity, event.status)
  }

  internal fun showRefreshProfilesError() {
    Log.error(TAG, "unable to fetch latest profiles from server")
    Toast.makeText(
      context, context.resources.getText(R.string.error_no_network_message), Toast.LENGTH_LONG
    )
      .show()
    // The reported status is the numeric NETWORK_ERROR code converted to a string.
    metrics.reportError(
      ErrorType.network, "error_no_network_message",
      StatusCode.NETWORK_ERROR.getValue().toString()
    )
  }

  /**
   * The entry point, to be called once the fragment's view lifecycle owner exists. Events are
   * delivered only while that lifecycle is active. The show and hide callbacks arrive in the
   * opposite order to handleEvent's parameters and are swapped by name when passed on.
   */
  internal fun observeMenuSettingsViewModelEvents(
    fragment: NetflixFragment,
    menuCL: MenuCL,
    showLoadingScreen: () -> Unit,
    hideLoadingScreen: () -> Unit
  ) = viewModel.navigateTo
    .observe(
      fragment.getViewLifecycleOwner(),
      {
        Companion.handleEvent(
          this@MenuActionHandler,
          hideLoadingScreen,
          showLoadingScreen,
          menuCL,
          fragment,
          it
        )
      }
    )
}
