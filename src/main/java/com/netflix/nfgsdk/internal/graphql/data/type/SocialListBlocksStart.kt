/*
 * Exposes the Apollo object type descriptor "PinotGetMobileAppAction", declared to implement the
 * single interface given by ValidateInput.type.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialListBlocksStart {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotGetMobileAppAction").interfaces(listOf(ValidateInput.type)).build()
  }
}
