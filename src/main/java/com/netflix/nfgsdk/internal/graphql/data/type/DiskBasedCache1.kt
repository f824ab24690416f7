/*
 * Companion holds the object type descriptor for NGPMessaging_NotificationsConfiguration, built
 * once when the class initializes.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class DiskBasedCache1 {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("NGPMessaging_NotificationsConfiguration").build()
  }
}
