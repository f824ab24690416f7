/*
 * Declares the schema object type NGPPlayerPrivacy_PlayerBlock as a descriptor with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPPlayerPrivacy_PlayerBlock {
	companion object {
	  val type: ObjectType = ObjectType.Builder("NGPPlayerPrivacy_PlayerBlock").build()
	}
}
