/*
 * Declares the GraphQL object type PinotBoxshotWithReminderEntityTreatment, with no interfaces
 * declared here.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class BoxshotWithReminderEntityTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder("PinotBoxshotWithReminderEntityTreatment").build()
  }
}
