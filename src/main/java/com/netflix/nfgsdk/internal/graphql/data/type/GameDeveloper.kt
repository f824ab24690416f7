/*
 * Declares the schema object type GameDeveloper as a descriptor with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class GameDeveloper {
	companion object {
	  val type: ObjectType = ObjectType.Builder("GameDeveloper").build()
	}
}
