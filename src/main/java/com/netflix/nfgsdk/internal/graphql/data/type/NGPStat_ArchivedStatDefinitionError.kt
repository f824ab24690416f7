/*
 * Declares the schema object type NGPStat_ArchivedStatDefinitionError as a static descriptor with
 * no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPStat_ArchivedStatDefinitionError {
	companion object {
	  val type: ObjectType = ObjectType.Builder("NGPStat_ArchivedStatDefinitionError").build()
	}
}
