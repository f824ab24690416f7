/*
 * Input holder whose path is a required non-null String. pageCapabilities has no default, so
 * callers must pass it, though Optional.Absent is still allowed.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class SocialListBlocksEnd(
  public val pageCapabilities: Optional<NetflixTraceEventTypeSample>,
  public val path: String
) {
  override fun toString(): String =
          "PinotGamesSdkHomeRequestOptionsInput(pageCapabilities=$pageCapabilities, path=$path)"}
