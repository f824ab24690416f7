/*
 * Holds the Apollo object type descriptor "PinotHorizontalArtworkWithPlaybackEntityTreatment",
 * built from its name only, with no declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialNotificationBaseEvent {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotHorizontalArtworkWithPlaybackEntityTreatment").build()
  }
}
