package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.InterfaceType

public class SocialNotificationPresented {
  public companion object {
    /**
     * Interface descriptor PinotMessagingBaseSectionTreatment, declared with no parent interfaces.
     */
    private val interfaceType: InterfaceType =
            InterfaceType.Builder("PinotMessagingBaseSectionTreatment").build()

    public fun interfaceType(): InterfaceType = interfaceType

    public fun companionInterfaceType(): InterfaceType = interfaceType()
  }
}
