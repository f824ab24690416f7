/*
 * A dialog that serves two cases, chosen by whether its arguments hold a server-error event: a
 * server error with a choice, or a returning account that was found. The activity-scoped view
 * model is fetched in onCreateView, and onViewCreated then reads uiModel. That first read builds
 * the copy and sets the click handlers, so it must come after the view model exists. Each button
 * dismisses the dialog only when its handler returns true. Render start and end are reported to
 * the QoE navigation manager across the view's lifetime.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.LoginBackPressFlow
import com.netflix.mediaclient.ui.auth.SdkAuthActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.AccountFoundLayoutBinding
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlin.LazyThreadSafetyMode

class AccountFoundDialogFragment : NetflixDialogFragment() {
    companion object {
        private const val KEY_MODEL = "fragment:key:model"
        const val TAG = "AccountFoundDialogFragment_TAG"

        /**
         * A null event is stored too, which later selects the returning-account copy.
         */
        fun newInstance(event: SdkAuthViewModel.Event.ShowServerErrorWithChoice?) = AccountFoundDialogFragment().apply {
            arguments = Bundle().apply { putParcelable(KEY_MODEL, event) }
        }
    }

    /**
     * Stays null in the returning-account case, so a secondary click there never dismisses; the
     * button is hidden in that case anyway.
     */
    private var onSecondaryAction: (() -> Boolean)? = null
    /**
     * Assigned only inside buildUiModel, which runs when uiModel is first read in onViewCreated,
     * before any click can reach it.
     */
    private lateinit var onPrimaryAction: () -> Boolean
    private lateinit var viewModel: SdkAuthViewModel
    /**
     * Building the model also sets the click handlers as a side effect.
     */
    private val uiModel by lazy(LazyThreadSafetyMode.NONE) { buildUiModel() }
    private var binding: AccountFoundLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        QoeManager.get()?.navigationManager?.let {
            it.startRender(activity as NetflixActivity, AppView.returningAccount, null)
        }

        binding = AccountFoundLayoutBinding.bind(inflater.inflate(R.layout.account_found_layout, container, false))
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_TITLE, 0)
        val fragmentActivity = requireActivity()
        // Scoped to the activity, so this dialog shares one view model instance with other users
        // of the same activity.
        viewModel = ViewModelProvider(fragmentActivity, SdkAuthViewModelFactory(fragmentActivity)).get(
            SdkAuthViewModel::class.java
        )
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view; binding is non-null only
        // between onCreateView and here.
        binding = null
        QoeManager.get()?.navigationManager?.let {
            it.endRender(activity as NetflixActivity, AppView.returningAccount, null, false, RenderCompletionReason.Success, false)
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            primaryButton.setOnClickListener {
                if (onPrimaryAction()) {
                    dismiss()
                }
            }
            secondaryButton.setOnClickListener {
                if (onSecondaryAction?.invoke() == true) {
                    dismiss()
                }
            }

            signOutButton.setOnClickListener {
                viewModel.handleSignOut()
            }
            // This first read of uiModel triggers buildUiModel.
            titleText.setText(uiModel.title)
            descriptionText.setText(
                Html.fromHtml(
                    uiModel.description,
                    Html.FROM_HTML_MODE_COMPACT
                )
            )
            // When there is no label, the button keeps its layout text.
            uiModel.primaryAction?.let(primaryButton::setText)
            secondaryButton.setText(uiModel.secondaryAction)
            // Always hidden in the returning-account case, because that UiModel passes null here.
            secondaryButton.visibility = if (uiModel.secondaryAction != null) View.VISIBLE else View.GONE
        }
    }

    private fun buildUiModel() = arguments?.getParcelable<SdkAuthViewModel.Event.ShowServerErrorWithChoice>(KEY_MODEL).let { model ->
        if (model != null) {
            onPrimaryAction = { onPrimaryClick(model) }
            onSecondaryAction = { true }
            // The event's secondaryAction labels the primary button, which opens login; its
            // dismissAction labels the secondary button, which only dismisses.
            UiModel(model.title, model.message, model.secondaryAction, model.dismissAction)
        } else {
            // Without a server error, the copy comes from the returning-account mode.
            val account = viewModel.returningAccount
            onPrimaryAction = ::continueAccount

            // Each value is null if any link in its chain is missing, including when
            // returningAccount itself is null.
            val modelTitle = account?.title?.locValue?.value
            val modelMessage = account?.description?.locFormattedValue?.value
            val modelPrimaryAction = account?.`continue`?.label?.locValue?.value
            UiModel(modelTitle, modelMessage, modelPrimaryAction, null)
        }
    }

    /**
     * Opens login prefilled with the event's credentials, with back press set to dismiss;
     * returning true dismisses this dialog.
     */
    private fun onPrimaryClick(model: SdkAuthViewModel.Event.ShowServerErrorWithChoice): Boolean {
        (requireActivity() as SdkAuthActivity).launchLoginScreen(
            model.emailToPass,
            model.pwdToPass,
            loginBackPressFlow = LoginBackPressFlow.BACK_TO_DISMISS
        )
        return true
    }

    private fun continueAccount(): Boolean {
        // Logs a navigation from the returning-account view to the continue button as a session
        // that starts and ends at once.
        Logger.endSession(Logger.startSession(Navigate(AppView.continueButton, AppView.returningAccount, null, null)))
        // Confirmation is sent only when flowKey is non-null, but true is still returned, so the
        // dialog dismisses either way.
        viewModel.flowKey?.let(viewModel::handleConfirmAccountFound)
        return true
    }

    private data class UiModel(
        val title: String?,
        val description: String?,
        val primaryAction: String?,
        val secondaryAction: String?
    )
}
