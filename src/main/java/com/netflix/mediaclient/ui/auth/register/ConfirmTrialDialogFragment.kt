/*
 * Shows a trial-confirmation dialog filled from the shared view model's orderConfirm data, builds
 * a checkbox for each consent, and sends the accepted consents when the confirm button is pressed.
 * onCreateView starts navigation render tracking, inflates the binding and fetches the view model,
 * all of which onViewCreated and onDestroyView rely on. Every checkbox writes into consentStates
 * and then calls updateNextButtonState. That method can cascade a checked primary consent to the
 * other boxes, and it enables the confirm button only when every required key is true.
 */
package com.netflix.mediaclient.ui.auth.register

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo.api.Optional
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.auth.SdkAuthViewModel
import com.netflix.mediaclient.ui.auth.SdkAuthViewModelFactory
import com.netflix.mediaclient.ui.widget.NetflixDialogFragment
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.databinding.ConfirmTrialBinding
import com.netflix.nfgsdk.databinding.ConsentItemBinding
import com.netflix.nfgsdk.databinding.PrimaryConsentViewBinding
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields as ConsentOption
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields
import com.netflix.nfgsdk.internal.graphql.data.type.AcquisitionConsentAcceptance
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSignupAccountConfirmInputFields
import com.netflix.nfgsdk.internal.qoe.api.QoeManager
import com.netflix.nfgsdk.internal.qoe.api.navigation.NavigationTracker
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

class ConfirmTrialDialogFragment : NetflixDialogFragment() {
    private lateinit var viewModel: SdkAuthViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView, so each binding!! access is valid only
     * while the view exists.
     */
    private var binding: ConfirmTrialBinding? = null

    /**
     * Set only when orderConfirm has a primary consent; while its box is checked,
     * updateNextButtonState forces every other consent to checked.
     */
    private var primaryConsent: ModeFields.PrimaryConsent? = null
    /**
     * Keys that must be true before confirm is enabled: the required consent items, or a single
     * entry built from the primary consent when consentItems is an empty list.
     */
    private var requiredConsents: List<ModeFields.Consent1>? = null
    /**
     * Maps each consent key to its checkbox state; a repeated key overwrites the earlier entry,
     * and every entry is submitted on confirm, required or not.
     */
    private val consentStates = mutableMapOf<String, Boolean>()



    companion object {
        val TAG = "ConfirmTrialDialogFragment_TAG"
    }


    override fun onCreateView(
       inflater: LayoutInflater,
       container: ViewGroup?,
       savedInstanceState: Bundle?
    ): View? {
        //Start Navigtation
        val navMetric = QoeManager.get()?.navigationManager
        navMetric?.let {
            // Begins render timing for agreeTrialTermsOfUse, which the endRender call in
            // onDestroyView closes.
            NavigationTracker.startRenderWithDefaults(it, activity as NetflixActivity, AppView.agreeTrialTermsOfUse)
        }
        // Ends the session stored in NextButtonSessionIdHolder, then clears the shared id so it is
        // not ended again.
        Logger.endSession(NextButtonSessionIdHolder.sessionId)
        NextButtonSessionIdHolder.sessionId = null
        binding = ConfirmTrialBinding.bind(
            inflater.inflate(
                R.layout.confirm_trial_layout,
                container,
                false
            )
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setStyle(STYLE_NO_TITLE, 0)
        requireActivity().run {
            // Scoped to the hosting activity rather than this dialog, so its state outlives the
            // dialog.
            viewModel = ViewModelProvider(this, SdkAuthViewModelFactory(this)).get(SdkAuthViewModel::class.java)
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        val navMetric = QoeManager.get()?.navigationManager
        navMetric?.let {
            it.endRender(activity as NetflixActivity, AppView.agreeTrialTermsOfUse, null, false, RenderCompletionReason.Success, false)
        }
    }


    override fun onResume() {
        super.onResume()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orderConfirm = viewModel.orderConfirm
        setWidthPercent(90, 740)
        binding!!.run {
            confirmButton.setOnClickListener {
                // With no flowKey nothing is submitted, yet the dialog is still dismissed below.
                viewModel.flowKey?.let { key ->
                    val pageSessionId = Logger.startSession(Navigate(AppView.acceptButton, AppView.agreeTrialTermsOfUse, null,null))
                    Logger.endSession(pageSessionId)
                    // For example, {a=true, b=false} becomes two acceptances, a accepted and b
                    // declined.
                    val consentInputs = consentStates.map { AcquisitionConsentAcceptance(consentKey = it.key, accepted = it.value) }
                    viewModel.handleConfirmTrial(
                        flowKey = key,
                        NGPSignupAccountConfirmInputFields(Optional.presentIfNotNull(consentInputs)))
                }
               dismiss()
            }
            // A blank header is hidden, while the body and subtitle are hidden only when null.
            val headerValue = orderConfirm?.header()?.text()?.value()?.takeIf { it.isNotBlank() }
            if (headerValue != null) {
                headerText.text = headerValue
                headerText.isVisible = true
            } else {
                headerText.isVisible = false
            }
            val bodyText1 = orderConfirm?.body()?.content()?.value()
            bodyText.isVisible = bodyText1 != null
            bodyText1?.let {
                bodyText.text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT)
            }
            val subtTitleValue = orderConfirm?.subtitle()?.text()?.value()
            subtitleText.isVisible = subtTitleValue != null
            subtTitleValue?.let {
                subtitleText.text = it
            }
            val footerText = orderConfirm?.button()?.label()?.text()?.value()
            confirmButton.isVisible = footerText != null
            footerText?.let {
                confirmButton.text = it
            }
            val reason = orderConfirm?.reasons()
            // Visible only for a non-empty list; the reason texts are joined with the line
            // separator, one reason per line.
            reasonsText.isVisible = reason?.isNotEmpty() ?: false
            reason?.map { it.text().value() }?.joinToString(StringUtils.LINE_SEPARATOR)?.let { str->
                reasonsText.isVisible = true
                reasonsText.text = str
            }
            privacyButton.setOnClickListener {
                viewModel.handlePrivacy(orderConfirm?.privacyLink())
            }
            termsButton.setOnClickListener {
                viewModel.handleTerms(orderConfirm?.termsLink())
            }
            signOutButton.setOnClickListener {
                viewModel.handleSignOut()
            }
            // Check if PrimaryConsent is not null
           orderConfirm?.let {
                // The primary checkbox is added before the consent items, so it sits at the top of
                // the container.
                it.primaryConsent()?.let { primaryConsent ->
                    this@ConfirmTrialDialogFragment.primaryConsent = primaryConsent
                    val primaryConsentItem = primaryConsent.option()
                    // Create a new checkbox for the primary consent
                    val primaryConsentBinding = PrimaryConsentViewBinding.bind(layoutInflater.inflate(R.layout.primary_consent_view, null, false))
                    primaryConsentBinding.run {
                        // isChecked is set before the listener is attached, so the initial state
                        // triggers no callback and is stored explicitly below.
                        checkBox.isChecked = primaryConsentItem.isChecked()
                        checkBox.tag = primaryConsentItem.key()
                        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                            consentStates[buttonView.tag as String] = isChecked
                            updateNextButtonState()
                        }
                        consentStates[primaryConsentItem.key()] = primaryConsentItem.isChecked()
                        label.text = primaryConsentItem.label()?.text()?.value()
                        consentContainer.addView(primaryConsentBinding.root)
                    }
                    // With an empty item list, the primary key becomes the only required key even
                    // when its isRequired is false. A null list leaves requiredConsents unset.
                    if(it.consentItems()?.isEmpty() == true) {
                        requiredConsents = listOf(
                            ModeFields.Consent1(
                                "",
                                ConsentOption(
                                    primaryConsentItem.key(),
                                    primaryConsentItem.isRequired(),
                                    primaryConsentItem.label(),
                                    primaryConsentItem.isChecked()
                                )
                            )
                        )
                    }
                    updateNextButtonState()
                }
            }

            orderConfirm?.let {
                val items = it.consentItems()
                if (items?.isNotEmpty() == true) {
                    // Only items marked required gate the button, but all items get a checkbox and
                    // a consentStates entry.
                    requiredConsents = items.filter { item -> item.option().isRequired() }

                    items.forEach { items ->
                        val consentBinding = ConsentItemBinding.inflate(layoutInflater)
                        val option = items.option()
                        consentBinding.run {
                            checkBox.isChecked = option.isChecked()
                            checkBox.tag = option.key()
                            // This listener also fires when updateNextButtonState checks the box
                            // in code, which re-enters that method.
                            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                                consentStates[buttonView.tag as String] = isChecked
                                updateNextButtonState()
                            }
                            consentStates[option.key()] = option.isChecked()
                            label.text = option.label()?.text()?.value()
                            consentContainer.addView(consentBinding.root)
                        }
                    }
                    updateNextButtonState()
                }
            }
        }

    }

    /**
     * Runs in three phases: an optional cascade from the primary consent, a check of the required
     * keys, and a check of the primary consent's own required flag. Any failed check disables the
     * button and returns early.
     */
    private fun updateNextButtonState() {
        primaryConsent?.let { primaryConsent ->
            val primaryConsentKey = primaryConsent.option().key()
            // Only a checked primary cascades. Unchecking it later leaves the other boxes and
            // their states as they are.
            if (consentStates.containsKey(primaryConsentKey) && consentStates[primaryConsentKey] == true ) {
                // Mark all items in consentContainer as checked
                for (child in binding!!.consentContainer.children) {
                    try {
                      // Children whose views do not bind as ConsentItemBinding throw here and are
                      // skipped.
                      val binding = ConsentItemBinding.bind(child)
                        binding.checkBox.isChecked = true
                    } catch (e: Exception) {
                        // Ignore exceptions
                    }
                }
                // Mark all items in consentStates as checked
                for (key in consentStates.keys) {
                    // Sets every stored key to true, including ones whose boxes were skipped
                    // above.
                    consentStates[key] = true
                }
            }
        }
        // Check if all required consents are checked
        requiredConsents?.let { requiredConsents ->
            if (requiredConsents.isNotEmpty()) {
                // For example, required keys [a, b] with b false disable the button as soon as b
                // is reached.
                for (consent in requiredConsents) {
                    val key = consent.option().key()
                    if (!(consentStates.containsKey(key) && consentStates[key] == true)) {
                        binding!!.confirmButton.isEnabled = false
                        return
                    }
                }
            }
        }
        primaryConsent?.let { primaryConsent ->
            if (primaryConsent.option().isRequired()) {
                val key = primaryConsent.option().key()
                // The primary key is always present here, because it was stored when the primary
                // checkbox was built.
                if(!consentStates[key]!!) {
                    binding!!.confirmButton.isEnabled = false
                    return
                }
            }
        }
        // Reached only when every required key and a required primary consent are true.
        binding!!.confirmButton.isEnabled = true
    }
}
