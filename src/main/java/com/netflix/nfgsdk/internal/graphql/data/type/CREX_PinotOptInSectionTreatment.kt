/*
 * Declares the schema object type CREX_PinotOptInSectionTreatment and records that it implements
 * the BaseSectionTreatment interface.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class CREX_PinotOptInSectionTreatment {
	companion object {
	  val type: ObjectType = ObjectType.Builder("CREX_PinotOptInSectionTreatment").interfaces(listOf(BaseSectionTreatment.type)).build()
	}
}
