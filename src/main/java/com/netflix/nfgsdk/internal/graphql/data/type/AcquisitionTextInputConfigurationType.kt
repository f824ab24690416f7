/*
 * Builds the Apollo ObjectType descriptor for AcquisitionTextInputConfiguration once, when the
 * companion object loads; unlike most classes here, this one is public.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionTextInputConfigurationType {
  companion object {
    val type: ObjectType = ObjectType.Builder("AcquisitionTextInputConfiguration").build()
  }
}
