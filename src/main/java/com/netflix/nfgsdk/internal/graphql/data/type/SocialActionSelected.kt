/*
 * Exposes the Apollo object type descriptor "PinotEpisodicPodcastSectionTreatment" through the
 * companion's type field, with no declared interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialActionSelected {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotEpisodicPodcastSectionTreatment").build()
  }
}
