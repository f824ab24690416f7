/*
 * Declares a schema ObjectType descriptor that implements ValidateInput and SelectProfileCommand;
 * both descriptors are read when this companion initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ExternalControllerConnected {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotNavigateToVerticalVideoFeedAction").interfaces(listOf(ValidateInput.type, SelectProfileCommand.type)).build()
  }
}
