package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class EntityTag {
	companion object {
	  private val entityTagType = ObjectType.Builder("EntityTag").build()

	  /**
	   * Returns the same ObjectType on every call, built when the companion first loads.
	   */
	  fun type() = entityTagType
	}
}
