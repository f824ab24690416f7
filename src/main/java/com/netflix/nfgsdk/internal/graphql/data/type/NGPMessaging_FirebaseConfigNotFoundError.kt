/*
 * Declares the schema object type NGPMessaging_FirebaseConfigNotFoundError as a static descriptor
 * with no interfaces.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class NGPMessaging_FirebaseConfigNotFoundError {
	companion object {
	  val type: ObjectType = ObjectType.Builder("NGPMessaging_FirebaseConfigNotFoundError").build()
	}
}
