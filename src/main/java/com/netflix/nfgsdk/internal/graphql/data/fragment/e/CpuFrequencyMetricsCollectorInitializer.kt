/*
 * Lists the fields Apollo reads for a section: shared identifiers and metadata, a nested
 * loggingData object, an optional sectionTreatment read through one of three treatment fragments,
 * and five section-kind fragments. The two private lists feed the loggingData and sectionTreatment
 * fields of __root. They must stay declared above __root, because a Kotlin object initializes
 * properties in order and moving them below would let __root read them before they are assigned.
 * Every fragment names exactly one possible type, so the __typename read at each level selects at
 * most one of them.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AlertPresented
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLID
import com.netflix.nfgsdk.internal.graphql.data.type.GraphQLString
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PinotBillboardSectionTreatmentSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PinotGallerySectionSelections
import com.netflix.nfgsdk.internal.graphql.data.fragment.selections.PinotListSectionSelections
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventStarted

object PinotSectionDataSelections {
  /**
   * Both fields are nullable. trackId uses IdScalarType, whereas the section's own ids use GraphQLID.
   */
  private val loggingDataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackId",
      type = GraphQLID.type
    
    ).build(),
    CompiledField.Builder(
      name = "feature",
      type = GraphQLString.type
    
    ).build(),
  )

  /**
   * A treatment whose __typename is PinotBillboardSectionTreatment, say, receives only the
   * billboard fields. One whose __typename matches none of the three names keeps just __typename.
   */
  private val sectionTreatmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotStandardSectionTreatment",
      possibleTypes = listOf("PinotStandardSectionTreatment")
    ).selections(PinotStandardSectionTreatmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotMultiHeadlineSectionTreatment",
      possibleTypes = listOf("PinotMultiHeadlineSectionTreatment")
    ).selections(PinotMultiHeadlineSectionTreatmentSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotBillboardSectionTreatment",
      possibleTypes = listOf("PinotBillboardSectionTreatment")
    ).selections(PinotBillboardSectionTreatmentSelections.__root).build(),
  )

  /**
   * id and sectionId are both required GraphQLID values, while version, loggingData, displayString
   * and sectionTreatment may be null. After these common fields, one section fragment adds
   * kind-specific fields. For example, a PinotCarouselSection gets PinotCarouselSectionSelections,
   * and a section of any type not listed here gets the common fields only.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "sectionId",
      type = GraphQLID.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = GraphQLString.type
    
    ).build(),
    CompiledField.Builder(
      name = "loggingData",
      type = StatEventStarted.type
    ).selections(loggingDataSelections).build(),
    CompiledField.Builder(
      name = "displayString",
      type = GraphQLString.type
    
    ).build(),
    CompiledField.Builder(
      name = "sectionTreatment",
      type = AlertPresented.type
    ).selections(sectionTreatmentSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotZeroItemsSection",
      possibleTypes = listOf("PinotZeroItemsSection")
    ).selections(PinotZeroItemsSectionSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotSingleItemSection",
      possibleTypes = listOf("PinotSingleItemSection")
    ).selections(PinotSingleItemSectionSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotCarouselSection",
      possibleTypes = listOf("PinotCarouselSection")
    ).selections(PinotCarouselSectionSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotGallerySection",
      possibleTypes = listOf("PinotGallerySection")
    ).selections(PinotGallerySectionSelections.__root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotListSection",
      possibleTypes = listOf("PinotListSection")
    ).selections(PinotListSectionSelections.__root).build(),
  )
}
