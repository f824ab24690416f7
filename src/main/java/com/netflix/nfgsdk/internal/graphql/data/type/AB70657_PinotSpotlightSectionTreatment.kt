/*
 * Declares the schema object type AB70657_PinotSpotlightSectionTreatment and records that it
 * implements the BaseSectionTreatment interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB70657_PinotSpotlightSectionTreatment {
	companion object {
	  val type: ObjectType = ObjectType.Builder("AB70657_PinotSpotlightSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
	}
}
