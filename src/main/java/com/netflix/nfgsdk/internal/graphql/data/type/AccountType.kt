/*
 * Holds the schema metadata for the Account object type: a name only, built once with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AccountType {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("Account")
        .build()
  }
}
