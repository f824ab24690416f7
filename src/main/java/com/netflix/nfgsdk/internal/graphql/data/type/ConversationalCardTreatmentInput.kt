/*
 * GraphQL input with one optional MaturityLevel base; its toString prints a CREX_-prefixed name.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class ConversationalCardTreatmentInput(
  val base: Optional<MaturityLevel> = Optional.Absent
) {
  override fun toString(): String = """CREX_PinotCapabilitiesConversationalCardEntityTreatmentInput(base=$base)"""
}
