package com.netflix.nfgsdk.internal.graphql.data.type

/** Input of the social operation: the token that names it. */
public data class SocialOperationInput(
  public val token: String,
)
