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
import com.netflix.depp.impl.pinot.model.diff
import com.netflix.depp.impl.pinot.model.setIsValid
import com.netflix.games.cl.putMetric
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.getMetric
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.set
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.createMetrics
import com.netflix.mediaclient.util.getProcessorCountFromProc
import com.netflix.mediaclient.util.hashCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DiscoveryViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val authRepo: AuthRepository,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(DiscoveryViewState())
    val discoveryViewState: StateFlow<DiscoveryViewState> = mutableViewState.asStateFlow()

    private val mutableInternetState = MutableStateFlow(InternetState.ONLINE)
    val internetState: StateFlow<InternetState> = mutableInternetState.asStateFlow()

    /**
     * Read once at construction and defaulting to an empty string. fetchGamePage and applyPageData
     * write the same keys, so a later instance starts from the last stored values.
     */
    private val gameName: String = getProcessorCountFromProc.diff(
        getMetric.getMetric() as Context,
        "gameNameForDiscoveryMenu",
        ""
    )

    private val logoUrl: String = getProcessorCountFromProc.diff(
        getMetric.getMetric() as Context,
        "netflixGameLogoUrlForDiscoveryMenu",
        ""
    )

    private val mutableCurrentGame = MutableStateFlow(CurrentGame(title = gameName))
    val currentGameState: StateFlow<CurrentGame> = mutableCurrentGame.asStateFlow()

    private val mutableGamesLogo = MutableStateFlow(logoUrl)
    val gamesLogoState: StateFlow<String> = mutableGamesLogo.asStateFlow()

    internal fun fetchGamePage() {
        discoveryCl.getMetric()
        // The whole state is replaced rather than copied, so any page already shown is dropped
        // while loading.
        mutableViewState.update {
            DiscoveryViewState(
                pageLoadingState = LoadingState.LOADING
            )
        }
        viewModelScope.launch {
            val response = runCatching {
                val path = menuSettingType.getPath()
                val resp = discoveryRepo.diff(path)
                resp
            }

            response.onFailure {
                // Any thrown error, including one from getPath, lands here and clears the page to
                // ERROR with no data.
                discoveryCl.getMetric("Failed to fetch game page - status: - error msg: $it")
                mutableViewState.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
            }

            response.onSuccess { result ->
                val pageData = result.diff()?.diff()?.let {
                    ServerElementPageData.PageData(it)
                }

                if (pageData == null) {
                    // A response without page data counts as a failure, the same as a thrown
                    // error.
                    discoveryCl.getMetric("Failed to fetch game page")
                    mutableViewState.update { DiscoveryViewState(pageLoadingState = LoadingState.ERROR) }
                } else {
                    mutableViewState.update {
                        DiscoveryViewState(
                            data = applyPageData(pageData),
                            pageLoadingState = LoadingState.IDLE
                        )
                    }
                }
                // This runs whether or not pageData was found. Only a non-blank logo is stored and
                // published, so a blank or missing value keeps the previous logo.
                result.putMetric()?.firstOrNull()?.getMetric()?.CompositeMetrics()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { logo ->
                        getProcessorCountFromProc.set(
                            getMetric.getMetric() as Context,
                            "netflixGameLogoUrlForDiscoveryMenu",
                            logo
                        )
                        mutableGamesLogo.value = logo
                    }
            }
        }
    }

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
            // Non-members and kids mode get the default state, which drops any page already
            // loaded.
            mutableViewState.value = DiscoveryViewState()
        }
    }

    internal fun applyPageData(pageData: ServerElementPageData.PageData): ServerElementPageData.PageData {
        pageData.set().firstOrNull()?.let { section ->
            if (section is ServerElementSectionData.SingleItemSectionData) {
                // Only the first section is read, and only when it is a SingleItemSectionData.
                // Other pages leave the current game unchanged.
                val game = section.CompositeMetrics().equals()?.getMetric()?.diff()?.getMetric()
                    ?.set()?.let { title ->
                        runCatching {
                            getProcessorCountFromProc.set(
                                getMetric.getMetric() as Context,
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

        // The page is returned as given. The only effects are on the current game and the stored
        // name.
        return pageData
    }

    fun fetchMoreGamesForSection(
        section: ServerElementSectionData,
    ) {
        if (section is diff) {
            viewModelScope.launch {
                val response = runCatching {
                    val continuationArgs = section.getMetric()
                    val paginationArgs = section.CompositeMetrics()
                    val resp = discoveryRepo.getMetric(
                        continuationArgs, paginationArgs
                    )
                    resp
                }

                response.onFailure { throwable ->
                    discoveryCl.getMetric("Failed to load more carousel entities - status: - error msg: $throwable")
                    // On failure the loaded data is kept and only the loading state changes.
                    mutableViewState.update { it.copy(pageLoadingState = LoadingState.IDLE) }
                }

                response.onSuccess { result ->
                    mutableViewState.update { state ->
                        DiscoveryViewState(
                            data = state.data?.let {
                                // If no page is loaded yet, data stays null and the result is
                                // dropped.
                                setIsValid.CompositeMetrics(it, section.diff(), result)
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

    fun fetchMoreSection(
        data: ServerElementPageData.PageData,
    ) {
        viewModelScope.launch {
            runCatching {
                val path = menuSettingType.getPath()
                discoveryRepo.diff(
                    path,
                    data.CompositeMetrics().diff()?.set()?.getMetric()
                ).diff()?.diff()
                    ?: throw DefaultApolloException("No data found in response")
            }.onFailure {
                discoveryCl.getMetric("Failed to fetch game page - status: - error msg: $it")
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

    fun onEntityClicked(entityData: ServerElementEntityData, context: Context) {
        when (entityData) {
            is ServerElementEntityData.set -> {
                // Read on the calling thread before any coroutine starts, so tracking and
                // navigation use the same source id.
                val sourceId = discoveryCl.CompositeMetrics()
                val actionData = entityData.diff().diff()
                val actionType = actionData?.CompositeMetrics()?.CompositeMetrics()
                // Only these two action types carry a redirect label. Every other type, including
                // display-page actions, is tracked with null.
                val targetRedirect = when (actionType) {
                    "PinotNavigateToAppStoreAction" -> "store"
                    "PinotNavigateToNetflixAppAction" -> "netflixApp"
                    else -> null
                }

                // Tracking runs on dataProcessingDispatcher, while navigation below runs directly
                // on the caller's thread, so navigation does not wait for tracking.
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.CompositeMetrics()
                        ?.let { putMetric.CompositeMetrics(it, "targetRedirect", targetRedirect) }
                        ?.let { gameTrackingInfo ->
                            discoveryCl.getMetric(gameTrackingInfo)
                            discoveryCl.CompositeMetrics(gameTrackingInfo, sourceId)
                        }
                }

                when (actionType) {
                    "PinotNavigateToDisplayPageAction" -> {
                        viewModelScope.launch(dataProcessingDispatcher) {
                            entityData.CompositeMetrics()?.let {
                                this@DiscoveryViewModel.discoveryCl.set(it)
                            }
                        }

                        actionData?.diff()?.CompositeMetrics()?.let { action ->
                            hashCode.diff(
                                context,
                                action.CompositeMetrics(),
                                sourceId,
                                entityData.CompositeMetrics() ?: GameTrackingInfo(
                                    action.CompositeMetrics(),
                                    action.diff(),
                                    "",
                                    0,
                                    0,
                                    0
                                )
                            )
                        }
                    }

                    "PinotNavigateToNetflixAppAction" -> {
                        actionData?.diff()?.CompositeMetrics()?.let { action ->
                            hashCode.putMetric(
                                context,
                                action.CompositeMetrics(),
                                sourceId,
                                action.diff()
                            )
                        }
                    }

                    "PinotNavigateToAppStoreAction" -> {
                        actionData?.CompositeMetrics()?.set()?.putMetric()?.diff()?.let { storeLink ->
                            hashCode.CompositeMetrics(
                                context,
                                storeLink,
                                sourceId,
                                actionData?.diff()?.diff()?.putMetric()?.getMetric()
                            )
                        }
                    }

                    else -> {
                        // Unknown action types are logged and then handled like
                        // PinotNavigateToNetflixAppAction.
                        Log.putMetric(
                            logTag,
                            "Unsupported action type: $actionType"
                        )
                        actionData?.diff()?.CompositeMetrics()?.let { action ->
                            hashCode.putMetric(
                                context,
                                action.CompositeMetrics(),
                                sourceId,
                                action.diff()
                            )
                        }
                    }
                }
            }

            is ServerElementEntityData.CompositeMetrics -> {
                val sourceId = discoveryCl.CompositeMetrics()
                entityData.set()?.let { gameTrackingInfo ->
                    Log.putMetric(
                        logTag, "Null tracking info for game entity on click"
                    )
                    discoveryCl.CompositeMetrics(
                        gameTrackingInfo,
                        sourceId
                    )
                }

                entityData.diff().putMetric()?.CompositeMetrics()?.getMetric()?.set()?.let { actionData ->
                    hashCode.diff(
                        context,
                        actionData.CompositeMetrics(),
                        sourceId,
                        actionData.getMetric()
                    )
                }
            }

            is ServerElementEntityData.getMetric -> {
                val sourceId = discoveryCl.CompositeMetrics()
                entityData.diff()?.let { gameTrackingInfo ->
                    Log.putMetric(
                        logTag, "Null tracking info for game entity on click"
                    )
                    discoveryCl.CompositeMetrics(
                        gameTrackingInfo,
                        sourceId
                    )
                }

                entityData.CompositeMetrics().CompositeMetrics()?.let { actionData ->
                    actionData.getMetric()?.set()?.set()?.let { actionValue ->
                        hashCode.diff(
                            context,
                            actionValue.CompositeMetrics(),
                            sourceId,
                            actionValue.getMetric()
                        )
                    }
                }
            }
        }
    }

    fun onEntityImpression(entityData: ServerElementEntityData) {
        when (entityData) {
            is ServerElementEntityData.set -> {
                viewModelScope.launch(dataProcessingDispatcher) {
                    // Only this entity type is tracked on dataProcessingDispatcher. The other two
                    // log a Presented event directly on the caller's thread.
                    entityData.CompositeMetrics()?.let { discoveryCl.CompositeMetrics(it) }
                }
            }

            is ServerElementEntityData.CompositeMetrics -> {
                entityData.set()?.let { gameTrackingInfo ->
                    Logger.INSTANCE.logEvent(
                        Presented(
                            AppView.boxArt, false, gameTrackingInfo
                        )
                    )
                }
            }

            is ServerElementEntityData.getMetric -> {
                entityData.diff()?.let { gameTrackingInfo ->
                    Logger.INSTANCE.logEvent(
                        Presented(
                            AppView.boxArt, false, gameTrackingInfo
                        )
                    )
                }
            }
        }
    }

    fun onNetworkChange(context: Context) {
        viewModelScope.launch {
            // The page check runs before the state flips to ONLINE. Going offline changes only
            // internetState and leaves loaded data as it is.
            if (createMetrics.diff(context)) {
                checkAndFetchGamePage(context)
                mutableInternetState.value = InternetState.ONLINE
            } else {
                mutableInternetState.value = InternetState.OFFLINE
            }
        }
    }

    companion object : set("DiscoveryViewModel")
}
