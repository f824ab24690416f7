package com.netflix.nfgsdk.internal.graphql.data.fragment.e

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.AlertPresented
import com.netflix.nfgsdk.internal.graphql.data.type.IdScalarType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.NetworkDispatcherNetworkDispatcherListener
import com.netflix.nfgsdk.internal.graphql.data.type.StatEventStarted

/**
 * Selection set for a section: fields every section shares come first, followed by one fragment
 * per concrete section type.
 */
object CpuFrequencyMetricsCollectorInitializer {
  /**
   * Both fields are nullable. trackId uses IdScalarType, whereas the section's own ids use IdType.
   */
  private val loggingDataSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "trackId",
      type = IdScalarType.type
    
    ).build(),
    CompiledField.Builder(
      name = "feature",
      type = NetworkDispatcherNetworkDispatcherListener.type
    
    ).build(),
  )

  /**
   * Each fragment lists a single possible type, so at most one of these three selection sets
   * applies, chosen by __typename. An unlisted treatment type keeps only __typename.
   */
  private val sectionTreatmentSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = NetworkDispatcherNetworkDispatcherListener.type.notNull()
    
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotStandardSectionTreatment",
      possibleTypes = listOf("PinotStandardSectionTreatment")
    ).selections(CpuMetrics.idFields).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotMultiHeadlineSectionTreatment",
      possibleTypes = listOf("PinotMultiHeadlineSectionTreatment")
    ).selections(MultiHeadlineSectionTreatmentSelections.headerFields).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotBillboardSectionTreatment",
      possibleTypes = listOf("PinotBillboardSectionTreatment")
    ).selections(CpuFrequencyMetrics.root).build(),
  )

  /**
   * id and sectionId are notNull, while every other field may be null. The common fields are read
   * for any section type. A type missing from the five fragments below still yields those common
   * fields, just none of its own.
   */
  public val sections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = NetworkDispatcherNetworkDispatcherListener.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = IdType.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "sectionId",
      type = IdType.type.notNull()
    
    ).build(),
    CompiledField.Builder(
      name = "version",
      type = NetworkDispatcherNetworkDispatcherListener.type
    
    ).build(),
    CompiledField.Builder(
      name = "loggingData",
      type = StatEventStarted.type
    ).selections(loggingDataSelections).build(),
    CompiledField.Builder(
      name = "displayString",
      type = NetworkDispatcherNetworkDispatcherListener.type
    
    ).build(),
    CompiledField.Builder(
      name = "sectionTreatment",
      type = AlertPresented.type
    ).selections(sectionTreatmentSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotZeroItemsSection",
      possibleTypes = listOf("PinotZeroItemsSection")
    ).selections(ZeroItemsSectionSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotSingleItemSection",
      possibleTypes = listOf("PinotSingleItemSection")
    ).selections(SingleItemSectionSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotCarouselSection",
      possibleTypes = listOf("PinotCarouselSection")
    ).selections(CarouselSectionSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotGallerySection",
      possibleTypes = listOf("PinotGallerySection")
    ).selections(GallerySectionSelections.root).build(),
    CompiledFragment.Builder(
      typeCondition = "PinotListSection",
      possibleTypes = listOf("PinotListSection")
    ).selections(ListSectionSelections.root).build(),
  )
}
