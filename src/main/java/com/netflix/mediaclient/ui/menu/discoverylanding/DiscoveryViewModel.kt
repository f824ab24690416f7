/*
 * Drives the discovery menu screen: it loads a page of sections through DiscoveryRepo, exposes the
 * page and its loading status as a StateFlow, and appends further sections or items to a section
 * on request. Every full page load passes through applyPageData, which takes a game title from a
 * leading single-item section, stores it in preferences and publishes it as the current game. The
 * logo URL from the response is stored the same way, and both stored values seed the initial flows
 * the next time the view model is built. onNetworkChange re-checks connectivity, membership and
 * kids mode before loading anything. Click and impression handlers log tracking events through
 * DiscoveryCl or Logger and open deeplinks chosen by entity kind and by the press action's type
 * name.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.model.PagedSectionData
import com.netflix.depp.impl.pinot.model.withMoreItems
import com.netflix.games.cl.withField
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.SdkContextHolder
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.mediaclient.util.DeeplinkLaunchUtils
import com.netflix.mediaclient.ui.menu.getPath
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Keeps four independent StateFlows: page state, internet state, current game and logo URL. Each
 * is written only inside this class and exposed read-only. dataProcessingDispatcher runs only the
 * tracking work started from click and impression handlers, and it can be swapped for a test
 * dispatcher.
 */
class DiscoveryViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val authRepo: AuthRepository,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    /**
     * A full page load replaces this state with a new DiscoveryViewState rather than copying it,
     * so a load or a failure discards any page data already shown.
     */
    private val mutableViewState = MutableStateFlow(DiscoveryViewState())
    val discoveryViewState: StateFlow<DiscoveryViewState> = mutableViewState.asStateFlow()

    /**
     * Starts ONLINE before any connectivity check is made, and only onNetworkChange changes it
     * afterwards.
     */
    private val mutableInternetState = MutableStateFlow(InternetState.ONLINE)
    val internetState: StateFlow<InternetState> = mutableInternetState.asStateFlow()

    /**
     * Read once, at construction, with an empty default; applyPageData rewrites the stored value,
     * so the new title takes effect here only in a later view model.
     */
    private val gameName: String = PreferenceUtils.getStringPref(
        SdkContextHolder.context,
        "gameNameForDiscoveryMenu",
        ""
    )

    /**
     * Also read once at construction; fetchGamePage writes both the preference and
     * mutableGamesLogo when a response carries a non-blank logo URL.
     */
    private val logoUrl: String = PreferenceUtils.getStringPref(
        SdkContextHolder.context,
        "netflixGameLogoUrlForDiscoveryMenu",
        ""
    )

    /**
     * The section stays unset until applyPageData finds a single-item section first on a page.
     */
    private val mutableCurrentGame = MutableStateFlow(CurrentGame(title = gameName))
    val currentGameState: StateFlow<CurrentGame> = mutableCurrentGame.asStateFlow()

    private val mutableGamesLogo = MutableStateFlow(logoUrl)
    val gamesLogoState: StateFlow<String> = mutableGamesLogo.asStateFlow()

    /**
     * clearSeen is called first, and then the state is replaced with a bare LOADING state
     * synchronously, before the coroutine starts. A second call while a load is in flight
     * therefore starts another request, and whichever request finishes last sets the final state.
     */
    internal fun fetchGamePage() {
        discoveryCl.clearSeen()
        mutableViewState.update {
            DiscoveryViewState(
                pageLoadingState = LoadingState.LOADING
            )
        }
        viewModelScope.launch {
            // Path resolution sits inside runCatching too, so a failure in getPath ends in the
            // same ERROR state as a failed request.
            val response = runCatching {
                val path = menuSettingType.getPath()
                val resp = discoveryRepo.fetchMenuPage(path)
                resp
            }

            response.onFailure {
                discoveryCl.logError("Failed to fetch game page - status: - error msg: $it")
                mutableViewState.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
            }

            response.onSuccess { result ->
                val pageData = result.pinotGamesSdkHomePage?.pinotSectionListPage?.let {
                    ServerElementPageData.PageData(it)
                }

                if (pageData == null) {
                    discoveryCl.logError("Failed to fetch game page")
                    mutableViewState.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
                } else {
                    mutableViewState.update {
                        DiscoveryViewState(
                            data = applyPageData(pageData),
                            pageLoadingState = LoadingState.IDLE
                        )
                    }
                }
                // Runs whether or not pageData was null. Only the first global asset is read, and
                // a missing or blank URL leaves both the stored logo and the flow unchanged.
                result.globalAssets?.firstOrNull()?.artwork?.url
                    ?.takeIf { it.isNotBlank() }
                    ?.let { logo ->
                        PreferenceUtils.putStringPref(
                            SdkContextHolder.context,
                            "netflixGameLogoUrlForDiscoveryMenu",
                            logo
                        )
                        mutableGamesLogo.value = logo
                    }
            }
        }
    }

    /**
     * Loads only for members who are not in kids mode. INITIAL loads, ERROR with no data retries,
     * and LOADING or IDLE does nothing, so a reconnect never reloads a page that is already shown.
     * Every other user gets the default state, which drops any loaded page.
     */
    private fun checkAndFetchGamePage(context: Context) {
        val isKidsMode =
            KidsConfigImpl(context).isKidsModeEnabled()
        if (authRepo.getUserType() == UserType.MEMBER && !isKidsMode) {
            if (discoveryViewState.value.pageLoadingState == LoadingState.INITIAL) {
                fetchGamePage()
            } else if (discoveryViewState.value.pageLoadingState == LoadingState.ERROR && discoveryViewState.value.data == null) {
                fetchGamePage()
            }
        } else {
            mutableViewState.value = DiscoveryViewState()
        }
    }

    /**
     * Returns the same object it receives and works only through side effects. Only the first
     * section is inspected; if that section is not a SingleItemSectionData, the current game is
     * left untouched. If the title is missing, the previous title is kept but the section is still
     * replaced. A failed preference write is logged as a metric, and the title is still used.
     */
    internal fun applyPageData(pageData: ServerElementPageData.PageData): ServerElementPageData.PageData {
        pageData.sections.firstOrNull()?.let { section ->
            if (section is ServerElementSectionData.SingleItemSectionData) {
                val game = section.data?.pinotSingleItemSection?.entity?.pinotUIEntity
                    ?.pinotPlayGameBillboardEntityTreatment?.displayString?.let { title ->
                        runCatching {
                            PreferenceUtils.putStringPref(
                                SdkContextHolder.context,
                                "gameNameForDiscoveryMenu",
                                title
                            )
                        }.onFailure {
                            Log.putMetric(
                                logTag, "Failed to store app name in shared pref $it"
                            )
                        }
                        title
                    }

                mutableCurrentGame.update { currentGame ->
                    CurrentGame(
                        game ?: currentGame.title,
                        section
                    )
                }
            }
        }

        return pageData
    }

    /**
     * Only PagedSectionData can paginate; sectionEdgeId and endCursor tell the repository where to
     * continue. A failure resets loading to IDLE and keeps the data. On success the state is
     * rebuilt around the merged data, which stays null if no page was loaded yet.
     */
    fun fetchMoreGamesForSection(
        section: ServerElementSectionData,
    ) {
        if (section is PagedSectionData) {
            viewModelScope.launch {
                val response = runCatching {
                    val continuationArgs = section.sectionEdgeId
                    val paginationArgs = section.endCursor
                    val resp = discoveryRepo.fetchSectionEdge(
                        continuationArgs, paginationArgs
                    )
                    resp
                }

                response.onFailure { throwable ->
                    discoveryCl.logError("Failed to load more carousel entities - status: - error msg: $throwable")
                    mutableViewState.update { it.copy(pageLoadingState = LoadingState.IDLE) }
                }

                response.onSuccess { result ->
                    mutableViewState.update { state ->
                        DiscoveryViewState(
                            data = state.data?.let {
                                // section.index, taken from the caller's section, picks which
                                // section of the current state receives the result.
                                it.withMoreItems(section.index, result)
                            },
                            pageLoadingState = LoadingState.IDLE
                        )
                    }
                }
            }
        } else {
            DiscoveryViewState(pageLoadingState = LoadingState.IDLE)
        }

    }

    /**
     * The cursor comes from the data passed in, but the new page is merged with state.data as it
     * stands when the response arrives. A null cursor is passed through as null. A missing section
     * list is thrown as an exception so that it takes the same onFailure path as a failed request,
     * which keeps the data and sets IDLE.
     */
    fun fetchMoreSection(
        data: ServerElementPageData.PageData,
    ) {
        viewModelScope.launch {
            runCatching {
                val path = menuSettingType.getPath()
                discoveryRepo.fetchMenuPage(
                    path,
                    data.metadata.sections?.pageInfo?.endCursor
                ).pinotGamesSdkHomePage?.pinotSectionListPage
                    ?: throw DefaultApolloException("No data found in response")
            }.onFailure {
                discoveryCl.logError("Failed to fetch game page - status: - error msg: $it")
                mutableViewState.update { it.copy(pageLoadingState = LoadingState.IDLE) }
            }.onSuccess { result ->
                mutableViewState.update { state ->
                    DiscoveryViewState(
                        data = ServerElementPageData.PageData(
                            result,
                            state.data
                        ),
                        pageLoadingState = LoadingState.IDLE
                    )
                }
            }
        }
    }

    override fun onCleared() {
        /* no-op */
    }

    /**
     * Each click generates one sourceId, and that same id is passed both to the tracking calls and
     * to the deeplink that gets opened.
     */
    fun onEntityClicked(entityData: ServerElementEntityData, context: Context) {
        when (entityData) {
            is ServerElementEntityData.AppIcon -> {
                val sourceId = discoveryCl.generateId()
                val actionData = entityData.entity.pinotAppIconEntityTreatment
                val actionType = actionData?.onPress?.__typename
                // targetRedirect is only a tracking field: store and Netflix app actions get a
                // value, while display-page and unknown actions get null.
                val targetRedirect = when (actionType) {
                    "PinotNavigateToAppStoreAction" -> "store"
                    "PinotNavigateToNetflixAppAction" -> "netflixApp"
                    else -> null
                }

                // Tracking runs on dataProcessingDispatcher, and the navigation below runs at once
                // on the calling thread without waiting for it.
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo
                        ?.let { withField(it, "targetRedirect", targetRedirect) }
                        ?.let { gameTrackingInfo ->
                            discoveryCl.logSelected(gameTrackingInfo)
                            discoveryCl.logSharedMetadata(gameTrackingInfo, sourceId)
                        }
                }

                when (actionType) {
                    "PinotNavigateToDisplayPageAction" -> {
                        viewModelScope.launch(dataProcessingDispatcher) {
                            entityData.trackingInfo?.let {
                                this@DiscoveryViewModel.discoveryCl.logGameDetailsNavigation(it)
                            }
                        }

                        // When the entity has no tracking info, a GameTrackingInfo is built from
                        // the game ids, with an empty string and zeros for its other fields.
                        actionData?.unifiedEntity?.onGame?.let { action ->
                            DeeplinkLaunchUtils.openGdp(
                                context,
                                action.gameId,
                                sourceId,
                                entityData.trackingInfo ?: GameTrackingInfo(
                                    action.gameId,
                                    action.unifiedEntityId,
                                    "",
                                    0,
                                    0,
                                    0
                                )
                            )
                        }
                    }

                    "PinotNavigateToNetflixAppAction" -> {
                        actionData?.unifiedEntity?.onGame?.let { action ->
                            DeeplinkLaunchUtils.openGameDeeplink(
                                context,
                                action.gameId,
                                sourceId,
                                action.unifiedEntityId
                            )
                        }
                    }

                    "PinotNavigateToAppStoreAction" -> {
                        // The store target is the package name of the app-store action; the
                        // sub-game universal link is optional and passed through as it is.
                        actionData?.onPress?.anyAction?.onPinotNavigateToAppStoreAction?.packageName?.let { storeLink ->
                            DeeplinkLaunchUtils.openGame(
                                context,
                                storeLink,
                                sourceId,
                                actionData?.unifiedEntity?.subGameInfo?.subGame?.universalLinkUri
                            )
                        }
                    }

                    else -> {
                        // Unknown action types are recorded as a metric and then handled like a
                        // Netflix app action, by opening the game deeplink.
                        Log.putMetric(
                            logTag,
                            "Unsupported action type: $actionType"
                        )
                        actionData?.unifiedEntity?.onGame?.let { action ->
                            DeeplinkLaunchUtils.openGameDeeplink(
                                context,
                                action.gameId,
                                sourceId,
                                action.unifiedEntityId
                            )
                        }
                    }
                }
            }

            is ServerElementEntityData.BoxShot -> {
                val sourceId = discoveryCl.generateId()
                entityData.trackingInfo?.let { gameTrackingInfo ->
                    Log.putMetric(
                        logTag, "Null tracking info for game entity on click"
                    )
                    discoveryCl.logSharedMetadata(
                        gameTrackingInfo,
                        sourceId
                    )
                }

                // Opens a title deeplink only when the entity carries video summary data;
                // otherwise the click does nothing beyond tracking.
                entityData.entity.pinotBoxShotEntityTreatment?.unifiedEntity?.movieOrShowEntity?.videoSummaryData?.let { actionData ->
                    DeeplinkLaunchUtils.openTitleDeeplink(
                        context,
                        actionData.videoId,
                        sourceId,
                        actionData.unifiedEntityId
                    )
                }
            }

            is ServerElementEntityData.StandardBoxshot -> {
                val sourceId = discoveryCl.generateId()
                entityData.trackingInfo?.let { gameTrackingInfo ->
                    Log.putMetric(
                        logTag, "Null tracking info for game entity on click"
                    )
                    discoveryCl.logSharedMetadata(
                        gameTrackingInfo,
                        sourceId
                    )
                }

                // Handled the same way as BoxShot, reading the standard boxshot treatment instead.
                entityData.entity.pinotStandardBoxshotEntityTreatment?.let { actionData ->
                    actionData.unifiedEntity?.movieOrShowEntity?.videoSummaryData?.let { actionValue ->
                        DeeplinkLaunchUtils.openTitleDeeplink(
                            context,
                            actionValue.videoId,
                            sourceId,
                            actionValue.unifiedEntityId
                        )
                    }
                }
            }
        }
    }

    /**
     * App icon impressions go through DiscoveryCl on dataProcessingDispatcher, while both boxart
     * kinds log a Presented event for AppView.boxArt directly on the calling thread. Entities
     * without tracking info log nothing.
     */
    fun onEntityImpression(entityData: ServerElementEntityData) {
        when (entityData) {
            is ServerElementEntityData.AppIcon -> {
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.trackingInfo?.let { discoveryCl.logPresented(it) }
                }
            }

            is ServerElementEntityData.BoxShot -> {
                entityData.trackingInfo?.let { gameTrackingInfo ->
                    Logger.logEvent(
                        Presented(
                            AppView.boxArt, false, gameTrackingInfo
                        )
                    )
                }
            }

            is ServerElementEntityData.StandardBoxshot -> {
                entityData.trackingInfo?.let { gameTrackingInfo ->
                    Logger.logEvent(
                        Presented(
                            AppView.boxArt, false, gameTrackingInfo
                        )
                    )
                }
            }
        }
    }

    /**
     * checkAndFetchGamePage runs before the state flips to ONLINE, so the page state moves to
     * LOADING before observers see the ONLINE value. Going offline only updates internetState and
     * leaves the page state unchanged.
     */
    fun onNetworkChange(context: Context) {
        viewModelScope.launch {
            if (ConnectivityUtils.isConnected(context)) {
                checkAndFetchGamePage(context)
                mutableInternetState.value = InternetState.ONLINE
            } else {
                mutableInternetState.value = InternetState.OFFLINE
            }
        }
    }

    /**
     * The companion object supplies the logTag used by the Log.putMetric calls above.
     */
    companion object : LogTag("DiscoveryViewModel")
}
