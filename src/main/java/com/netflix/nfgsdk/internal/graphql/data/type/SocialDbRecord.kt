/*
 * Input holder for four fields, each defaulting to Optional.Absent. Their nullable inner types let
 * each field be left out (Absent), sent as an explicit null via Optional.Present(null), or given a
 * value. toString labels the instance SyntheticAllocationPayload.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class SocialDbRecord(
  public val appVersion: Optional<String?> = Optional.Absent,
  public val appVersionState: Optional<AppVersionState?> = Optional.Absent,
  public val osVersion: Optional<String?> = Optional.Absent,
  public val sdkVersion: Optional<String?> = Optional.Absent
) {
  override fun toString(): String =
          "SyntheticAllocationPayload(appVersion=$appVersion, appVersionState=$appVersionState, osVersion=$osVersion, sdkVersion=$sdkVersion)"}
