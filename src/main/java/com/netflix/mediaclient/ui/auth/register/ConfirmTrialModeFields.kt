package com.netflix.mediaclient.ui.auth.register

import com.google.android.material.checkbox.MaterialCheckBox
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.databinding.ConsentBinding
import com.netflix.nfgsdk.databinding.ConsentViewBinding
import com.netflix.nfgsdk.internal.graphql.data.fragment.ConsentFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocFormattedValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocValue
import com.netflix.nfgsdk.internal.graphql.data.fragment.ModeFields

/*
 * The account-confirm (confirm trial) step under the names ConfirmTrialDialogFragment reads it by;
 * each hands on to the generated ModeFields.OnNGPSignupAccountConfirmMode field named beside it
 * (the consent rows' bindings at the end: to their check box and text).
 */

/** The title. */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.header(): ModeFields.Title3? = title

/** The description (formatted text). */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.body(): ModeFields.Description2? = description

/** The disclaimer under the title. */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.subtitle(): ModeFields.Disclaimer? = disclaimer

/** The accept button. */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.button(): ModeFields.Accept? = accept

/** The footer lines, shown as the reasons. */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.reasons(): List<ModeFields.FooterLine1>? = footerLines

internal fun ModeFields.OnNGPSignupAccountConfirmMode.privacyLink(): String? = privacyStatementURL

internal fun ModeFields.OnNGPSignupAccountConfirmMode.termsLink(): String? = termsOfUseURL

internal fun ModeFields.OnNGPSignupAccountConfirmMode.primaryConsent(): ModeFields.PrimaryConsent? = primaryConsent

/** The other consents. */
internal fun ModeFields.OnNGPSignupAccountConfirmMode.consentItems(): List<ModeFields.Consent1>? = consents

internal fun ModeFields.PrimaryConsent.option(): ConsentFields = consentFields

internal fun ModeFields.Consent1.option(): ConsentFields = consentFields

internal fun ConsentFields.key(): String = consentKey

internal fun ConsentFields.isRequired(): Boolean = required

/** Whether the box starts ticked. */
internal fun ConsentFields.isChecked(): Boolean = isPreChecked

internal fun ConsentFields.label(): ConsentFields.Label? = label

internal fun ConsentFields.Label.text(): LocValue = locValue

internal fun ModeFields.Title3.text(): LocValue = locValue

internal fun ModeFields.Disclaimer.text(): LocValue = locValue

internal fun ModeFields.FooterLine1.text(): LocValue = locValue

internal fun ModeFields.Description2.content(): LocFormattedValue = locFormattedValue

internal fun ModeFields.Accept.label(): ModeFields.Label2? = label

internal fun ModeFields.Label2.text(): LocValue = locValue

internal fun LocValue.value(): String? = value

internal fun LocFormattedValue.value(): String? = value

/** A consent row's check box, as the dialog names it. */
internal val ConsentViewBinding.checkBox: MaterialCheckBox get() = consentCheckbox

/** A consent row's text, as the dialog names it. */
internal val ConsentViewBinding.label: NetflixTextView get() = consentText

/** The primary consent's check box, as the dialog names it. */
internal val ConsentBinding.checkBox: MaterialCheckBox get() = consentCheckbox

/** The primary consent's text, as the dialog names it. */
internal val ConsentBinding.label: NetflixTextView get() = consentText
