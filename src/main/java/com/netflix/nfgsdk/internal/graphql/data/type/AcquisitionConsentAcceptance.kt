package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * Input used to accept consent
 */
data class AcquisitionConsentAcceptance(
  val consentKey: String,
  val accepted: Boolean,
)
