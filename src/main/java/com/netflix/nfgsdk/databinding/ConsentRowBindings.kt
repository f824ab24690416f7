package com.netflix.nfgsdk.databinding

/**
 * One consent row of the confirm-trial dialog (layout consent_view: a check box and its text),
 * under the name the dialog binds it by.
 */
typealias ConsentItemBinding = ConsentViewBinding

/**
 * The confirm-trial dialog's primary consent (layout primary_consent_view: a check box, its text
 * and the divider under them), under the name the dialog binds it by.
 */
typealias PrimaryConsentViewBinding = ConsentBinding
