/*
 * Carries optional consent acceptances for account confirmation input, and Absent omits the field
 * from requests.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPSignupAccountConfirmInputFields(
  val consents: Optional<List<AcquisitionConsentAcceptance>?> = Optional.Absent
)
