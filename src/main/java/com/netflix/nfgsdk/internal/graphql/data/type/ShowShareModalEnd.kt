/*
 * Holds the Apollo object type descriptor "PinotReminderHoverSoonSectionTreatment" in the
 * companion's single type field, built with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

public class ShowShareModalEnd {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("PinotReminderHoverSoonSectionTreatment").build()
  }
}
