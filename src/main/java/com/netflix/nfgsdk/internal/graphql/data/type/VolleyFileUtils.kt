/*
 * Provides a GraphQL object type descriptor through the companion object, built from a name alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class VolleyFileUtils {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPSocial_AcknowledgeNotificationSuccess").build()
  }
}
