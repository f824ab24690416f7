/*
 * Declares a named schema object type whose single interface is the type ValidateInput holds.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AuthCheckSucceeded {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToAppStoreSheetAction")
        .interfaces(listOf(ValidateInput.type)).build()
  }
}
