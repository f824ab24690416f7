/*
 * GraphQL input with one optional MaturityLevel base, Absent by default so Apollo omits it.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class BoxShotEntityTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun toString(): String = """PinotCapabilitiesBoxShotEntityTreatmentInput(base=$base)"""
}
