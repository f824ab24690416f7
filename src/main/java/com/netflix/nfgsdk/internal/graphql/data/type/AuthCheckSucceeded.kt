package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class AuthCheckSucceeded {
  public companion object Type {
    /**
     * Implements ActionInterface and ValidateInput, so fragments on either can match it.
     */
    public val navigateToAppStoreSheetAction: ObjectType =
        ObjectType.Builder("PinotNavigateToAppStoreSheetAction")
        .interfaces(listOf(ActionInterface.Type.type,
        ValidateInput.Type.type)).build()
  }
}
