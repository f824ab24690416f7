/*
 * Holds the Apollo object type descriptor "PinotExtraSmallSectionTreatment", built from its name
 * alone.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class SocialGetPresenceEnd {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotExtraSmallSectionTreatment").build()
  }
}
