/*
 * Apollo input object whose single maturityLevel field defaults to Optional.Absent, so an instance
 * built without arguments leaves that field out.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class SimpleOperation(
  public val maturityLevel: Optional<MaturityLevel> = Optional.Absent
) {
  override fun toString(): String =
          "PinotCapabilitiesStandardMobileAppIconEntityTreatmentInput(base=$maturityLevel)"}
