/*
 * Shows the profile-selection screen. On view creation it gets an activity-scoped view model,
 * observes its profile list, asks it to fetch the profiles and shows a spinner. Each emitted list
 * hides the spinner. It then rebuilds one tile per profile inside a Flow-managed container, with
 * handle, lock and accessibility text. Tapping a tile sends that profile to the view model. The
 * binding exists only between onCreateView and onDestroyView, and every use of it relies on that
 * window.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.netflix.cl.model.event.session.command.SelectProfileCommand
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.logging.ExceptionLogger
import com.netflix.mediaclient.service.user.LocaleRepository
import com.netflix.mediaclient.service.user.ProfileHandleUtils
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.AccessibilityUtils
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.util.BaseBounds
import com.netflix.mediaclient.util.applyWindowInsets
import com.netflix.mediaclient.util.text.TemplateFormatter
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ProfilesBinding
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.endRenderSession

class ProfilesGateFragment() : NetflixFragment() {
    /**
     * Cleared in onDestroyView. showProgress and renderProfiles dereference it with !!, so they
     * may only run while the view exists.
     */
    private var binding: ProfilesBinding? = null
    private var progressBar: ProgressBar? = null
    /**
     * Scoped to the activity, so it outlives this fragment's view. It stays null if the fragment
     * has no activity when the view is created.
     */
    private var viewModel: ProfilesGateViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate = ProfilesBinding.bind(inflater.inflate(
            R.layout.profiles_gate_layout, container, false))
        this.binding = inflate

        this.progressBar = inflate.root.findViewById(R.id.loading_view)

        activity?.let { activity ->
            this.viewModel = ViewModelProvider(activity, ProfilesGateViewModelFactory()).get(ProfilesGateViewModel::class.java)
        }

        // Observing with the view lifecycle owner stops deliveries after onDestroyView, matching
        // the point where the binding is cleared. Deliveries also wait until the view is started,
        // so the showProgress(true) below runs before any render hides the spinner.
        viewModel?.getProfiles()?.let { liveData ->
            liveData.observe(getViewLifecycleOwner(), Observer<List<UserProfile>> { profiles -> renderProfiles(this, profiles) })
        }
        viewModel?.fetchProfilesList()
        showProgress(true)

        val nestedScrollView = binding!!.root
        // The lambda reports the view's own padding and margins through spacingOf, so inset
        // handling can build on the original spacing.
        nestedScrollView.applyWindowInsets(
            true, true, true, true, false, false, false
        ) { spacingOf(nestedScrollView) }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    fun showProgress(showProgress: Boolean) {
        // 8 is View.GONE and 0 is View.VISIBLE. The profile container and the spinner are always
        // in opposite states.
        binding!!.constraintLayout.setVisibility(if (showProgress) 8 else 0)
        progressBar?.setVisibility(if (showProgress) 0 else 8)
    }

    companion object {
        const val TAG = "ProfilesGateFragment_TAG"

        fun newInstance(): ProfilesGateFragment {
            return ProfilesGateFragment()
        }

        private fun onProfileClicked(profilesGateFragment: ProfilesGateFragment, profile: UserProfile, view: View?) {
            Log.d(TAG, "selectProfile: " + profile.profileName + ":" + profile.isProfilePinLocked)
            // A SelectProfileCommand is recorded for the session before the selection reaches the
            // view model.
            ExceptionLogger.logSession(SelectProfileCommand())
            profilesGateFragment.viewModel?.selectProfile(profile)
        }

        /**
         * A null list only hides the spinner and leaves any existing tiles in place.
         */
        private fun renderProfiles(profilesGateFragment: ProfilesGateFragment, profiles: List<UserProfile>?) {
            profilesGateFragment.showProgress(false)
            if (profiles != null) {
                val binding1 = profilesGateFragment.binding
                val profilesContainer = binding1!!.constraintLayout
                // Drop the profile views added for an earlier response
                for (id in binding1.profilesFlow.getReferencedIds()) {
                    profilesContainer.removeView(profilesContainer.findViewById<ProfileView>(id))
                }
                // Filled in list order, so the Flow lays the tiles out in the order of the
                // profiles.
                val ids = IntArray(profiles.size)
                val binding2 = profilesGateFragment.binding
                val nestedScrollView = binding2!!.root
                val nestedScrollContext = nestedScrollView.context
                // Resources in the app locale, used for the accessibility action phrase
                val appLocale = LocaleRepository.getInstance(nestedScrollContext).appLocale
                // The configuration copy keeps the fragment's own configuration unchanged. Only
                // the action phrase is read from these app-locale resources; the content
                // description uses the fragment context.
                val configuration = Configuration(profilesGateFragment.resources.configuration)
                configuration.setLocale(appLocale)
                val localeResources = nestedScrollContext.createConfigurationContext(configuration).resources
                var idsIndex = 0
                var index = 0

                for (profile in profiles) {
                    // One-based position for the spoken progress. For example, the third of five
                    // profiles gives current "3" and total "5".
                    val position = index + 1
                    val context = nestedScrollView.context
                    val profileView = ProfileView(context)

                    // A generated unique id lets the Flow reference the tile and the next render
                    // find it again.
                    val profileViewId = View.generateViewId()
                    profileView.id = profileViewId

                    profileView.avatar.showImage(profile.avatarUrl, renderCompletionListener = object : RenderCompletionListener {
                        override fun onRenderEnded(reason: RenderCompletionReason) {
                            // Ends the render session only while the fragment still has an
                            // activity. A late callback after detachment does nothing.
                            profilesGateFragment.activity?.let { activity -> endRenderSession(activity, reason) }
                        }
                    })
                    val fullHandle = profile.fullHandle
                    // The handle row is shown only for a non-null, non-empty handle; otherwise it
                    // takes no space.
                    if (!fullHandle.isNullOrEmpty()) {
                        profileView.profileHandle.setText(profile.fullHandle)
                        profileView.profileHandleIcon.setImageDrawable(ResourcesCompat.getDrawable(profileView.resources, R.drawable.ic_icon_game_controller, null))
                        profileView.profileHandleContainer.visibility = View.VISIBLE
                    } else {
                        profileView.profileHandleContainer.visibility = View.GONE
                    }

                    profileView.profileName.text = profile.profileName
                    // Hidden from accessibility because the tile's content description already
                    // speaks the name.
                    profileView.profileName.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

                    if (profile.isProfilePinLocked) {
                        profileView.pinLock.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the badge's space, so locked and
                        // unlocked tiles lay out alike.
                        profileView.pinLock.visibility = View.INVISIBLE
                    }

                    ids[idsIndex++] = profileViewId
                    // The tile must be added to the container before the Flow references its id at
                    // the end.
                    profilesContainer.addView(profileView)

                    profileView.setOnClickListener { view -> onProfileClicked(profilesGateFragment, profile, view) }

                    val actionPhrase = localeResources.getString(R.string.accessibility_profile_item_selection_action_phrase)
                    with(AccessibilityUtils) { profileView.modifyAccessibilityPhrases(activatePhrase = actionPhrase) }
                    val requiredContext = profilesGateFragment.requireContext()
                    val total = profiles.size
                    val currentProgressString = position.toString()
                    val totalProgressString = total.toString()

                    val accessibilityResString: Int
                    val nameString = profile.profileName
                    val pinLocked = profile.isProfilePinLocked

                    // An existing handle wins over the ability to create one, which wins over the
                    // plain text. Each case has a PIN-lock variant. For example, no handle, cannot
                    // create one and locked selects the pinlock-only string.
                    if (!fullHandle.isNullOrEmpty()) {
                        accessibilityResString = if (pinLocked) R.string.accessibility_unselected_profile_item_with_handle_and_pinlock else R.string.accessibility_unselected_profile_item_with_handle
                    } else if (ProfileHandleUtils.canCreateHandle(profile)) {
                        accessibilityResString = if (pinLocked) R.string.accessibility_unselected_profile_item_with_create_handle_and_pinlock else R.string.accessibility_unselected_profile_item_with_create_handle
                    } else {
                        if (pinLocked) {
                            accessibilityResString = R.string.accessibility_unselected_profile_item_with_pinlock
                        } else {
                            accessibilityResString = R.string.accessibility_unselected_profile_item
                        }
                    }
                    // Fills the current, total, profileName and gameHandle placeholders.
                    // gameHandle may be null or empty when the chosen string is one without a
                    // handle.
                    profileView.setContentDescription(TemplateFormatter.from(requiredContext.getString(accessibilityResString)).put("current", currentProgressString).put("total", totalProgressString).put("profileName", nameString).put("gameHandle", profile.fullHandle).format())
                    index = position
                }
                // Set once, after every tile is added, so the Flow positions the whole new set
                // together.
                profilesGateFragment.binding!!.profilesFlow.setReferencedIds(ids)
            }
        }

        private fun spacingOf(view: NestedScrollView): BaseBounds {
            // Throws if the view has no layout params. Params without margins yield zero for all
            // four margins.
            val layoutParamsGroup = view.layoutParams!! as? ViewGroup.MarginLayoutParams

            return BaseBounds(
                view.paddingTop,
                view.paddingBottom,
                view.paddingLeft,
                view.paddingRight,
                layoutParamsGroup?.topMargin ?: 0,
                layoutParamsGroup?.bottomMargin ?: 0,
                layoutParamsGroup?.leftMargin ?: 0,
                layoutParamsGroup?.rightMargin ?: 0
            )
        }
    }
}
