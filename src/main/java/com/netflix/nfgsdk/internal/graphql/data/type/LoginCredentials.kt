/*
 * Login input object. countryCode has no default, so every caller must pass Present or Absent.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

public data class LoginCredentials(
  public val userLoginId: String,
  public val password: String,
  public val countryCode: Optional<String>,
)
