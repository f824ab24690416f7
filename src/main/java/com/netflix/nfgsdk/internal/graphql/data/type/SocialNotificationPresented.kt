/*
 * Declares an Apollo interface type descriptor, "PinotMessagingBaseSectionTreatment", rather than
 * an object type, and builds it without any parent interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class SocialNotificationPresented {
  public companion object {
    public val type: InterfaceType = InterfaceType.Builder("PinotMessagingBaseSectionTreatment").build()
  }
}
