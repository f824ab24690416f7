/*
 * Union metadata for the login result, naming the three object types a response may resolve to;
 * reading it initializes their companions.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

public class LoginOutcomeType {
  public companion object {
    public val type: UnionType = UnionType("LoginOutcome",
        LoginSuccessType.type,
        LoginFailureType.type,
        NgpSignupRequiredType.type)
  }
}
