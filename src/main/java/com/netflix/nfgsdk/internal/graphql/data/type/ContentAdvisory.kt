/*
 * Declares the schema object type ContentAdvisory as a descriptor with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class ContentAdvisory {
	companion object {
	  val type: ObjectType = ObjectType.Builder("ContentAdvisory").build()
	}
}
