/*
 * Declares the GraphQL object type IrmaTitleCardWithCharacterEntityTreatment as one shared
 * ObjectType.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class TitleCardWithCharacterEntityTreatmentType() {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "IrmaTitleCardWithCharacterEntityTreatment").build()
  }
}
