/*
 * Declares the Apollo object type descriptor "PinotRankedBoxshotEntityTreatment". It is built to
 * implement the two interfaces whose descriptors PushNotificationPresented and PushTokenRequested
 * expose.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ShowParentalGateError {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotRankedBoxshotEntityTreatment").interfaces(listOf(PushNotificationPresented.type, PushTokenRequested.type)).build()
  }
}
