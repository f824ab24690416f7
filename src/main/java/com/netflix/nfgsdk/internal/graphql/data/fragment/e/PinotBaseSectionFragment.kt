/*
 * Describes one edge of a paged list of sections: its non-null id and cursor plus a nullable node.
 * The node is read through __typename and, when its type is one of the seven listed section types,
 * through the shared PinotSectionDataSelections root. sectionSelections must stay declared above
 * fieldSelections, because object properties initialize in order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.type.SignedInFailedWithErrors

object PinotSectionEdgeSelections {
	/**
	 * A node whose type is outside possibleTypes gets only __typename.
	 */
	private val sectionSelections: List<CompiledSelection> =
	listOf(
		CompiledField.Builder(
			name = "__typename",
			type = GraphQLString.type.notNull()
		).build(),
		CompiledFragment.Builder(
			typeCondition = "PinotBaseSection",
			possibleTypes = listOf("AB71816_PinotContainerSection", "PinotCarouselSection", "PinotGallerySection", "PinotListSection", "PinotNestedCarouselSection", "PinotSingleItemSection", "PinotZeroItemsSection")
		).selections(PinotSectionDataSelections.__root
		).build()
	)

	private val fieldSelections: List<CompiledSelection> =
	listOf(
		CompiledField.Builder(
			name = "id",
			type = GraphQLID.type.notNull()
		).build(),
		CompiledField.Builder(
			name = "cursor",
			type = GraphQLString.type.notNull()
		).build(),
		CompiledField.Builder(
			name = "node",
			type = SignedInFailedWithErrors.type
		).selections(sectionSelections
		).build()
	)

	val __root: List<CompiledSelection>  = fieldSelections
}
