/*
 * Builds the achievements screen by inflating the layout, obtaining an activity-scoped view model
 * backed by the repository, and wiring up to three recyclers (all, unlocked, locked), each fed by
 * its own LiveData of AchievementsState. Further observers turn loading events into dimmed,
 * disabled content with a spinner, and turn achievement counts into formatted text. Recent
 * achievement ids travel through the fragment arguments from newInstance to onCreateView, where
 * they are handed to the all and unlocked list controllers. The view model must be assigned before
 * any observer is registered, and the offline state is pushed to it on creation and whenever
 * onNetworkChange is called.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.icu.text.MessageFormat
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.games.progression.achievements.uiInfra.impl.AchievementsRepoProvider
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.BaseBounds
import com.netflix.mediaclient.util.applyWindowInsets
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.AchievementsBinding as AchievementsFragmentBinding

class AchievementsFragment : NetflixFragment() {

    private lateinit var binding: AchievementsFragmentBinding
    private var loadingView: ProgressBar? = null
    private lateinit var viewModel: AchievementsViewModel
    private val repo: AchievementsRepo = AchievementsRepoProvider.provideRepo()

    /**
     * Null when no ids were passed in; it is given to the all and unlocked controllers but not to
     * the locked one.
     */
    private var recentAchievementIds: Set<String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The !! throws if the fragment was created without arguments, which newInstance always
        // sets; a null id list stays null instead of becoming an empty set.
        recentAchievementIds = readRecentIds(arguments!!)?.toHashSet()

        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding = AchievementsFragmentBinding.bind(inflater.inflate(R.layout.achievements_fragment, container, false))
        loadingView = binding.root.findViewById(R.id.loading_view)

        // Scoped to the activity, so the view model and its data survive this fragment being
        // recreated. If activity were null here, viewModel would stay uninitialized and the
        // observe call below would throw.
        activity?.also { fragmentActivity ->
            viewModel = ViewModelProvider(fragmentActivity, AchievementsViewModelFactory(repo)).get(
                AchievementsViewModel::class.java)
        }

        binding.backButton.setOnClickListener {
            // Routes through the dispatcher so any registered back callbacks run before the
            // default back behaviour.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // The observer receives every Event, but updateLoadingState acts only on Loading and
        // Loaded.
        viewModel.navigateTo.observe(viewLifecycleOwner) {
            updateLoadingState(this, it)
        }
        viewModel.achievementCount.observe(viewLifecycleOwner) { achievementCount ->
            updateAchievementCount(this, achievementCount)
        }

        // All achievements recycler
        binding.recyclerView?.let { recycler ->
            val controller = AchievementsEpoxyController(requireContext(), recentAchievementIds, showSublistSections = true)
            // Each section below is wired only when the inflated layout has that view, since these
            // binding fields are nullable.
            recycler.adapter = controller.adapter
            recycler.addItemDecoration(GlowShadowItemDecoration(requireContext()))
            // Pinned sublist titles need both the container and this recycler's controller, so
            // they are attached only when the container exists.
            binding.sublistContainer?.let { pinned -> SublistTitlesController(pinned, controller).attach(recycler) }
            // allAchievements is also observed separately for the offline banner, so each state
            // update reaches both observers.
            viewModel.allAchievements.observe(viewLifecycleOwner) { state ->
                controller.setData(state)
                // The pinned sublist container acts as this list's header, so it is hidden when
                // there is no data and dimmed when offline.
                applyAchievementsVisibility(state, recycler, binding.sublistContainer)
            }
        }

        // Offline banner
        binding.offlineBanner?.let { banner ->
            viewModel.allAchievements.observe(viewLifecycleOwner) { state ->
                updateOfflineBanner(banner, state)
            }
        }

        // Section titles
        binding.unlockedTitle?.titleText?.apply {
            text = getString(R.string.achievement_list_title_unlocked)
            // The accessibility text comes from a separate string from the visible title.
            contentDescription = getString(R.string.achievement_list_title_unlocked_a11y)
        }
        binding.lockedTitle?.titleText?.apply {
            text = getString(R.string.achievement_list_title_locked)
            contentDescription = getString(R.string.achievement_list_title_locked_a11y)
        }

        // Unlocked recycler
        binding.unlockedRecyclerView?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Unlike the locked list, the unlocked list receives the recent ids.
            val controller = AchievementsEpoxyController(requireContext(), recentAchievementIds)
            recycler.adapter = controller.adapter
            // Only the all and unlocked lists get the glow shadow decoration.
            recycler.addItemDecoration(GlowShadowItemDecoration(requireContext()))
            viewModel.unlockedAchievements.observe(viewLifecycleOwner) { state ->
                controller.setData(state)
                applyAchievementsVisibility(state, recycler, binding.unlockedTitle?.titleText)
            }
        }

        // Locked recycler
        binding.lockedRecyclerView?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            val controller = AchievementsEpoxyController(requireContext())
            recycler.adapter = controller.adapter
            viewModel.lockedAchievements.observe(viewLifecycleOwner) { state ->
                controller.setData(state)
                applyAchievementsVisibility(state, recycler, binding.lockedTitle?.titleText)
            }
        }

        // Kick off fetch
        if (savedInstanceState == null) viewModel.fetchAchievements()
        // Runs on every creation, so the offline state is refreshed even after a restore, when the
        // fetch above is skipped.
        onNetworkChange()

        // The binding root is the NestedScrollView, and its padding and margins are read once,
        // when the insets listener is set.
        val scrollView = binding.root
        // The lambda hands applyWindowInsets a BaseBounds built from the scroll view's padding and
        // margins.
        scrollView.applyWindowInsets(
            true,
            true,
            true,
            true,
            false,
            false,
            false
        ) { currentInsets(scrollView) }

        return binding.root
    }

    /**
     * Passes the current offline state to the view model.
     */
    fun onNetworkChange() {
        // requireActivity throws IllegalStateException if this public method is called while the
        // fragment is detached.
        val context: Context = requireActivity()
        // A connected network means online, so the result is negated into the offline flag the
        // view model expects.
        val isOffline = !ConnectivityUtils.isNetworkConnected(context)
        viewModel.handleNetworkChange(isOffline)
    }

    /**
     * Shows the given view only when offline, hides it otherwise.
     */
    private fun updateOfflineBanner(banner: View, state: AchievementsState) {
        // GONE rather than INVISIBLE, so the hidden banner takes no layout space.
        banner.visibility = if (state.offline) View.VISIBLE else View.GONE
    }

    /**
     * Shows the RecyclerView and its header only when there are achievements.
     * Dims the header when offline.
     */
    private fun applyAchievementsVisibility(state: AchievementsState, recyclerView: RecyclerView?, headerView: View?) {
        // An empty list hides both the header and the recycler; the header's alpha is still
        // updated so it is correct once data arrives.
        val hasData = state.achievements.isNotEmpty()

        headerView?.apply {
            visibility = if (hasData) View.VISIBLE else View.GONE
            // For example, while offline the header takes the opacity from the offline resource,
            // and once back online it returns to 1.
            this.alpha = if (state.offline) offlineAlpha else 1f
        }

        recyclerView?.visibility = if (hasData) View.VISIBLE else View.GONE
    }

    /**
     * Lazy because resources can only be read while attached; the value is read on first use and
     * then cached.
     */
    private val offlineAlpha: Float by lazy { offlineOpacity() }
    private fun offlineOpacity(): Float = TypedValue().apply {
        // resolveRefs is true, so a referenced resource is followed to its final value before the
        // float is taken from the TypedValue.
        resources.getValue(R.integer.achievement_card_offline_opacity, this, true)
    }.float

    /**
     * Collects the scroll view's current padding and margins.
     */
    private fun currentInsets(nestedScrollView: NestedScrollView): BaseBounds {
        return nestedScrollView.run {
            val layoutParams = layoutParams
            val paddingTop = paddingTop
            val paddingBottom = paddingBottom
            val paddingLeft = paddingLeft
            val paddingRight = paddingRight
            // Safe cast: when the parent's layout params carry no margins, every margin falls back
            // to 0.
            val marginLayoutParams = layoutParams as? ViewGroup.MarginLayoutParams
            val topMargin = marginLayoutParams?.topMargin ?: 0
            val bottomMargin = marginLayoutParams?.bottomMargin ?: 0
            val leftMargin = marginLayoutParams?.leftMargin ?: 0
            val rightMargin = marginLayoutParams?.rightMargin ?: 0
            BaseBounds(
                paddingTop = paddingTop,
                paddingBottom = paddingBottom,
                paddingLeft = paddingLeft,
                paddingRight = paddingRight,
                marginTop = topMargin,
                marginBottom = bottomMargin,
                marginLeft = leftMargin,
                marginRight = rightMargin
            )
        }
    }

    companion object : LogTag("AchievementsFragment") {
        const val TAG = "AchievementsFragment"
        /**
         * Built from TAG, e.g. "AchievementsFragment_ARG_KEY_RECENT_ACHIEVEMENT_IDS", and shared
         * by newInstance and readRecentIds.
         */
        private const val ARG_KEY_RECENT_ACHIEVEMENT_IDS = TAG + "_ARG_KEY_RECENT_ACHIEVEMENT_IDS"

        private fun updateLoadingState(
            achievementsFragment: AchievementsFragment,
            navState: AchievementsViewModel.Event
        ) {
            // Any Event other than Loading or Loaded leaves alpha, enabled state and spinner
            // unchanged.
            if (navState == AchievementsViewModel.Event.Loading) {
                // Dim and disable content while loading.
                achievementsFragment.binding.recyclerView?.alpha = 0.4F
                achievementsFragment.binding.recyclerView?.isEnabled = false
                achievementsFragment.binding.unlockedRecyclerView?.alpha = 0.4F
                achievementsFragment.binding.unlockedRecyclerView?.isEnabled = false
                achievementsFragment.binding.lockedRecyclerView?.alpha = 0.4F
                achievementsFragment.binding.lockedRecyclerView?.isEnabled = false
                achievementsFragment.binding.sublistContainer?.alpha = 0.4F
                achievementsFragment.binding.sublistContainer?.isEnabled = false
                // The spinner is the only view made visible during loading; the content stays on
                // screen at 0.4 alpha.
                achievementsFragment.loadingView?.visibility = View.VISIBLE
            } else if (navState == AchievementsViewModel.Event.Loaded) {
                achievementsFragment.binding.recyclerView?.alpha = 1F
                achievementsFragment.binding.recyclerView?.isEnabled = true
                achievementsFragment.binding.unlockedRecyclerView?.alpha = 1F
                achievementsFragment.binding.unlockedRecyclerView?.isEnabled = true
                achievementsFragment.binding.lockedRecyclerView?.alpha = 1F
                achievementsFragment.binding.lockedRecyclerView?.isEnabled = true
                achievementsFragment.binding.sublistContainer?.alpha = 1F
                achievementsFragment.binding.sublistContainer?.isEnabled = true
                achievementsFragment.loadingView?.visibility = View.GONE
            }
        }

        private fun updateAchievementCount(
            achievementsFragment: AchievementsFragment,
            achievementCount: AchievementCount
        ) {
            val achievementCountText = achievementsFragment.binding.achievementCountText

            // A total of 0 hides the counter entirely, so no "0 of 0" text is shown.
            if (achievementCount.total > 0) {
                achievementCountText.visibility = View.VISIBLE
                // ICU MessageFormat fills named arguments from the map, so with unlocked 3 and
                // total 10 the pattern's {unlocked} and {total} become 3 and 10.
                achievementCountText.text =
                    MessageFormat.format(
                        achievementsFragment.getString(R.string.achievement_count_unlock_over_total),
                        mapOf("unlocked" to achievementCount.unlocked, "total" to achievementCount.total)
                    )
                achievementCountText.contentDescription =
                    MessageFormat.format(
                        achievementsFragment.getString(R.string.achievement_count_unlock_over_total_a11y),
                        mapOf("unlocked" to achievementCount.unlocked, "total" to achievementCount.total)
                    )
            } else {
                achievementCountText.visibility = View.GONE
            }
        }

        /**
         * Passing null stores a null list under the key, which later yields a null
         * recentAchievementIds.
         */
        fun newInstance(recentAchievementIds: ArrayList<String>? = null): AchievementsFragment {
            val fragment = AchievementsFragment()

            val args = Bundle()
            args.putStringArrayList(ARG_KEY_RECENT_ACHIEVEMENT_IDS, recentAchievementIds)

            fragment.arguments = args
            return fragment
        }

        private fun readRecentIds(args: Bundle): ArrayList<String>? {
            // Returns null both when the key is absent and when a null list was stored.
            return args.getStringArrayList(ARG_KEY_RECENT_ACHIEVEMENT_IDS)
        }
    }
}
