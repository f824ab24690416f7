/*
 * Declares the schema object type NGPAchievement_Definition as a descriptor with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPAchievement_Definition {
	companion object {
	  val type: ObjectType = ObjectType.Builder("NGPAchievement_Definition").build()
	}
}
