/*
 * Exposes the Apollo object type descriptor "PinotExitPlayerAction", declared as implementing the
 * interface found in ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialFriendshipStatusUpdated {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotExitPlayerAction").interfaces(listOf(ValidateInput.type)).build()
  }
}
