/*
 * Holds the Apollo object type descriptor "PinotHawkinsButton", built from its name with no
 * interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialListFriendsStart {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotHawkinsButton").build()
  }
}
