/*
 * Declares the schema union NGPMessaging_FirebaseConfigOutcome, whose possible members are the two
 * object types listed in its constructor.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

class NGPMessaging_FirebaseConfigOutcome {
	companion object {
	  val type: UnionType = UnionType("NGPMessaging_FirebaseConfigOutcome",
	      FirebaseConfigType.type,
	      NGPMessaging_FirebaseConfigNotFoundError.type)
	}
}
