/*
 * Declares the schema object type EntityTag as a descriptor with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EntityTag {
	companion object {
	  val type: ObjectType = ObjectType.Builder("EntityTag").build()
	}
}
