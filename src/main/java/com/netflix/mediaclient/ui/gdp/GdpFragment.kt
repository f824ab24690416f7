/*
 * Shows a game detail page in Compose for one game id. onCreateView reads the game id, shared
 * metadata UUID and tracking info from the fragment arguments, gets a GdpViewModel, starts its
 * fetch and returns a ComposeView. GdpPage watches the view model state and shows a loading, error
 * or detail page. Detail-page clicks go to private helpers that share, go back, open a similar
 * game, or launch or install the game, and discoveryClient records the page view and card clicks
 * along the way.
 */
package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.compose.ActivityHelper
import com.netflix.compose.ComposeHost
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.discovery.uiInfra.impl.DiscoveryRepoProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.gdp.compose.GameDetailErrorPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailLoadingPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailPage
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.util.DeeplinkLaunchUtils
import com.netflix.mediaclient.util.applyWindowInsets
import com.netflix.nfgsdk.R

/**
 * newInstance and onCreateView both use these Bundle keys, so renaming one on only one side makes
 * onCreateView read its defaults.
 */
private const val ARG_GAME_ID = "gameId"
private const val ARG_SHARED_UUID = "sharedMetadataUUID"

class GdpFragment : NetflixFragment() {

    /**
     * Set in onCreateView before setContent is called, because GdpPage reads its state during
     * composition.
     */
    private lateinit var viewModel: GdpViewModel
    private val discoveryRepo: DiscoveryRepo = DiscoveryRepoProvider.repo()
    /**
     * Lazy because requireActivity() throws until the fragment is attached, and GdpContent first
     * reads this during composition.
     */
    private val helper: ActivityHelper by lazy { ActivityHelper.createHelper(requireActivity()) }
    /**
     * Used for the page-presented event in GdpPage and the card-click events in openGame.
     */
    internal val discoveryClient = DiscoveryClImpl()

    companion object : LogTag("GdpFragment") {
        const val TAG = "GdpFragment"

        // Tracking info is stored as its toString() text, and readTrackingInfo parses it back with
        // GameTrackingInfo.fromJson. A null trackingInfo is still stored, as the string "null".
        fun newInstance(gameId: Int, sharedMetadataUUID: String?, trackingInfo: GameTrackingInfo?): GdpFragment {
            val args = Bundle().apply {
                putSerializable(ARG_GAME_ID, gameId)
                putSerializable(ARG_SHARED_UUID, sharedMetadataUUID)
                putSerializable("trackingInfo", trackingInfo.toString())
            }
            return GdpFragment().apply { arguments = args }
        }
    }

    // Tracking info is passed as a string and parsed back; unparsable values yield null.
    private fun readTrackingInfo(): GameTrackingInfo? = arguments
        ?.getString("trackingInfo")
        ?.let {
            // Any exception from parsing becomes null, so onCreateView uses its default tracking
            // info.
            try {
                GameTrackingInfo.fromJson(it)
            } catch (e: Exception) {
                null
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The -1 fallback applies only when arguments is null. When arguments exist but lack the
        // key, Bundle.getInt returns 0.
        val gameId = arguments?.getInt(ARG_GAME_ID) ?: -1
        val sharedMetadataUUID = arguments?.getString(ARG_SHARED_UUID)
        // The fallback tracking info carries only the game id, with empty strings, zeros and nulls
        // for the rest.
        val trackingInfo = readTrackingInfo() ?: GameTrackingInfo(gameId, "", "", 0, 0, null, null)

        // The view model is scoped to the activity, so fragments in the same activity share one
        // GdpViewModel. The factory, and with it the game id and UUID, is used only when no
        // instance exists yet.
        viewModel = ViewModelProvider(
            requireActivity(),
            GdpViewModelFactory(discoveryRepo, gameId, sharedMetadataUUID)
        )[GdpViewModel::class.java]

        // Runs on every view creation. GdpPage collects the resulting state.
        viewModel.fetchGame()

        val context = requireContext()
        return ComposeView(context).apply {
            applyWindowInsets(true, true, true, true, false, false, false)
            // Ties disposal of the composition to the view tree lifecycle, so it ends when the
            // fragment view is destroyed rather than when the window detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                GdpContent(this@GdpFragment, trackingInfo, this)
            }
        }
    }

    @Composable
    private fun GdpContent(fragment: GdpFragment, info: GameTrackingInfo, view: ComposeView) {
        fragment.helper.ComposeHost {
            GdpPage(fragment, info, view)
        }
    }

    /**
     * Sends plain text: the game name as subject and a Play Store URL built from the package name
     * and shared metadata UUID as body. The chooser is titled with the package name.
     */
    private fun shareGame(data: GameDetailPageData, fragment: GdpFragment) {
        Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_SUBJECT, data.gameName)
            val sharedLink = DeeplinkLaunchUtils.buildPlayStoreUrl(data.packageName, data.sharedMetadataUUID)
            putExtra(Intent.EXTRA_TEXT, sharedLink)
            type = "text/plain"
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        }.also { intent ->
            val shareIntent = Intent.createChooser(intent, data.packageName)
            fragment.startActivity(shareIntent)
        }
    }

    private fun goBack(fragment: GdpFragment) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Finishes the current activity before opening the new detail page through the ComposeView's
     * context. The new tracking info keeps this page's request and track ids and records the
     * tapped card's index. For example, tapping the third similar game gives position 2 and a
     * second position of 0.
     */
    private fun openSimilarGame(fragment: GdpFragment, view: ComposeView, info: GameTrackingInfo, game: SimilarGame, i: Int) {
        fragment.requireActivity().finish()
        val context = view.context
        DeeplinkLaunchUtils.openGdp(
            context, game.id, game.sharedMetadataUUID,
            GameTrackingInfo(
                game.id,
                game.unifiedEntityId,
                info.requestId(),
                i,
                0,
                info.trackId(),
                game.artworkKey
            )
        )
    }

    @Composable
    private fun GdpPage(fragment: GdpFragment, info: GameTrackingInfo, view: ComposeView) {
        // Lifecycle-aware collection, so state changes recompose this page only while the
        // lifecycle is active.
        val asyncState by fragment.viewModel.state.collectAsStateWithLifecycle()
        when (val result = asyncState) {
            is Async.Loading,
            Async.Uninitialized -> {
                GameDetailLoadingPage()
            }

            is Async.Fail -> {
                GameDetailErrorPage()
            }

            is Async.Success -> {
                // Keyed on the state, so the page-presented event fires once per new Success value
                // rather than on every recomposition. An app counts as installed when the package
                // manager returns a launch intent for it.
                LaunchedEffect(asyncState) {
                    val isInstalled =
                        fragment.context?.packageManager?.getLaunchIntentForPackage(asyncState()!!.packageName) != null
                    fragment.discoveryClient.trackPagePresented(info, isInstalled)
                }
                val data = result()
                GameDetailPage(
                    portraitBillBoardUrl = data.portraitBillboardImageUrl,
                    landscapeBillBoardUrl = data.landscapeBillboardImageUrl,
                    iconUrl = data.appIconImageUrl,
                    gameName = data.gameName,
                    subGameName = data.subGameName,
                    genre = data.moreGameDetails.genre,
                    isInstalled = fragment.context?.packageManager?.getLaunchIntentForPackage(data.packageName) != null,
                    onPlayClick = { openGame(fragment, data, info) },
                    onShareClick = { shareGame(data, fragment) },
                    synopsis = data.synopsis,
                    supportedControllers = data.supplementalMessage,
                    modesList = data.moreGameDetails.modes,
                    orientation = data.orientation,
                    screenShots = data.mediaList,
                    similarGamesList = data.relatedGames,
                    openGame = { game: SimilarGame, i: Int ->
                        openSimilarGame(fragment, view, info, game, i)
                    },
                    advisories = data.advisory,
                    ratings = data.certificationDescription,
                    moreGameDetails = data.moreGameDetails,
                    onBackClick = { goBack(fragment) }
                )
            }
        }
    }

    /**
     * Uses the same launch-intent test as GdpPage to decide between opening the Play Store and
     * launching the game, and records which path was taken in the card-click event.
     */
    private fun openGame(fragment: GdpFragment, data: GameDetailPageData, info: GameTrackingInfo) {
        val isInstalled = fragment.context?.packageManager?.getLaunchIntentForPackage(data.packageName) != null
        if (!isInstalled) {
            // track card click
            fragment.discoveryClient.trackGameCardClick(info, false)
            val uriString = "https://play.google.com/store/apps/details?id=${data.packageName}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString))

            // resolveActivity returns null when no app can handle the URL, so a toast is shown
            // instead of starting an activity.
            if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
                fragment.requireActivity().startActivity(intent)
            } else {
                Log.w(logTag, "Unable to open browser")
                Toast.makeText(
                    fragment.requireContext(),
                    R.string.browser_unavailable,
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            // Logged whether or not the Play Store intent could be started.
            Log.i(logTag, "launching play store for ${data.packageName}")
        } else {
            // track card click
            fragment.discoveryClient.trackGameCardClick(info, true)
            // Asks for a fresh launch intent and adds the source package and both shared UUIDs as
            // extras. If the package manager now returns null, nothing is started or logged.
            fragment
                .requireActivity()
                .packageManager
                .getLaunchIntentForPackage(data.packageName)
                ?.apply {
                    putExtra("source", data.packageName)
                    putExtra("sharedUuid", data.sharedUuid)
                    putExtra("sharedMetadataUuid", data.sharedMetadataUUID)
                }?.let {
                    fragment.requireActivity().startActivity(it)
                    Log.i(logTag, "launching done for ${data.packageName}")
                }
        }
    }
}
