package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GamesAnalyticsConfig_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.GamesAnalyticsConfigSelections

/**
 * Reads the settings the social web bridge is initialized with: their id, their details and their
 * value. Only the fields the social UI agent reads are selected.
 */
public class GamesAnalyticsConfig() : Query<GamesAnalyticsConfig.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // The query takes no variables.
  }

  override fun adapter(): Adapter<Data> = GamesAnalyticsConfig_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  ).selections(GamesAnalyticsConfigSelections.__root).build()

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * settings (an alias of ngpGamesAnalyticsConfig) is null when the server has none.
   */
  public data class Data(
    public val settings: Settings?,
  ) : Query.Data

  public data class Settings(
    public val id: String?,
    public val `value`: String?,
    public val details: Details?,
  )

  public data class Details(
    public val `value`: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "94abe123114d3b823dd786f702ac970f90d1fbeeebf53be2067bd05800146194"

    public const val OPERATION_NAME: String = "GamesAnalyticsConfig"

    public val OPERATION_DOCUMENT: String
      get() = "query GamesAnalyticsConfig { settings: ngpGamesAnalyticsConfig { id value details { value } } }"
  }
}
