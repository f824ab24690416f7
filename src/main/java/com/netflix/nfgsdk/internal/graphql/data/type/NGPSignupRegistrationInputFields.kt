/*
 * Holds signup registration input; each field defaults to Absent, so unset fields are omitted
 * rather than sent as null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class NGPSignupRegistrationInputFields(
  val email: Optional<String?> = Optional.Absent,
  val password: Optional<String?> = Optional.Absent,
  val consents: Optional<List<AcquisitionConsentAcceptance>?> = Optional.Absent
)
