/*
 * Input with one optional UiLocale field, left out of requests while Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

data class PinotCapabilitiesContinueWatchingSectionTreatmentInput(
  val base: Optional<UiLocale> = Optional.Absent
)
