/*
 * Holds the schema object type named AcquisitionCorporateInformation, built once with no
 * interfaces declared.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AcquisitionCorporateInformation {
  companion object {
    val type: ObjectType = ObjectType.Builder(
      name = "AcquisitionCorporateInformation"
    ).build()
  }
}
