package com.netflix.mediaclient.ui.menu

import android.app.Application
import android.content.Context
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserType
import com.netflix.nfgsdk.internal.graphql.data.NgpAccountUpgradeMutation
import com.netflix.nfgsdk.internal.h.c.AutoLoginTokenFetcher
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

// The menu's extension files (Fetch*.kt, MenuSettingsViewModel*.kt) call the view model, its
// repositories and their results under the names below; each hands on to the member it names.

/** The application the view model belongs to. */
internal val MenuSettingsViewModel.context: Context
    get() = getApplication<Application>()

/** The dispatcher the view model posts its results from: its IO dispatcher. */
internal val MenuSettingsViewModel.dispatcher: CoroutineContext
    get() = ioDispatcher

/** Where the view model does its IO work: its IO dispatcher. */
internal val MenuSettingsViewModel.ioContext: CoroutineContext
    get() = ioDispatcher

/** The social repository, which holds the friends. */
internal val MenuSettingsViewModel.friendsRepository: SocialRepo
    get() = socialRepository

/** The social repository, which holds the profile's invites. */
internal val MenuSettingsViewModel.profileRepo: SocialRepo
    get() = socialRepository

/** The user agent, which knows the user type; null while the platform is not up. */
internal val MenuSettingsViewModel.userRepository: UserAgent?
    get() = NetflixPlatformProvider.netflixPlatformProperty?.services()?.getAgent(UserAgent::class.java)

/** The user's type, or null without a user agent. */
internal val UserAgent?.userType: UserType?
    get() = this?.getUserType()

/** The Help URL, with the empty fallback the view model's getHelpUrl uses. */
internal suspend fun MenuSettingsViewModel.loadHelpUrl(): String = fetchHelpUrl()

/** The repository's Help URL for [context], with an empty fallback as in getHelpUrl. */
internal suspend fun MenuRepository.getHelpUrl(context: Context): String = getHelpUrl(context, "")

/** The visibility state the menu shows for [setting]. */
internal suspend fun MenuSettingsViewModel.toVisibilityState(setting: OnlineVisibilitySetting?)
        : OnlineVisibilitySettingWrapper? = onlineVisibilitySettingToWrapper(setting)

/** Loads the online visibility setting from the API. */
internal suspend fun SocialRepo.loadOnlineVisibilitySetting() = loadVisibility()

/** The number of friends available to play. */
internal fun SocialRepo.availableFriendsCount(): Flow<Int> = observeAvailableFriendsCount()

/** The achievement count of the current profile. */
internal fun AchievementsRepo.achievementCount() = count

/** The fetched account-upgrade configuration. */
internal val MenuRepository.FetchAccountUpgradeConfigResult.config: NgpAccountUpgradeMutation.Data?
    get() = response

/** Creates an auto-login token; MenuSettingsRepository is the menu's only repository. */
internal suspend fun MenuRepository.createAutoLoginToken(): AutoLoginTokenFetcher.Result =
    (this as MenuSettingsRepository).createAutoLoginToken()

/** Hands the token of [expectedProductAndQuery] to [appendUrl], or calls [onError]. */
internal suspend fun openAutoLoginUrl(
    expectedProductAndQuery: AutoLoginTokenFetcher.Result,
    appendUrl: (String) -> Unit,
    onError: () -> Unit,
) = fetchAutoLoginTokenAndOpenUrlInApp(expectedProductAndQuery, appendUrl, onError)

/** The social repository, under the name of the view model's private property. */
internal val MenuSettingsViewModel.socialRepo: SocialRepo
    get() = socialRepository

/** The achievements repository, under the name of the view model's private property. */
internal val MenuSettingsViewModel.achievementsRepository: AchievementsRepo
    get() = achievementsRepo

/** Handles the refresh status, under the name of the view model's private function. */
internal fun MenuSettingsViewModel.handleRefreshProfilesResponse(status: Status) =
    onRefreshProfilesResponse(status)
