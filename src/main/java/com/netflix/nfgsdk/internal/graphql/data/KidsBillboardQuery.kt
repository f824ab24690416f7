/*
 * Wraps the KidsBillboard query for the Apollo client: an instance carries the artwork parameters,
 * serializeVariables() writes them as the only variable, and adapter() parses the reply into Data.
 * The parameters reach only the image field of the billboard, since entityType and templateName
 * take no arguments. Every field under experience is nullable, so callers check each one before
 * use.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.KidsBillboardQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.KidsBillboardQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.KidsBillboardQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ArtworkParams
import com.netflix.nfgsdk.internal.graphql.data.type.PinotEntityKind

/**
 * Reads the billboard of the kids welcome screen: its image (sized by
 * imageParamsForKidsBillboard), the entity type it shows and its template.
 */
public data class KidsBillboardQuery(
  public val imageParamsForKidsBillboard: ArtworkParams,
) : Query<KidsBillboardQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    // Writes imageParamsForKidsBillboard through the generated variables adapter;
    // withDefaultValues passes through unchanged.
    KidsBillboardQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
        withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = KidsBillboardQuery_ResponseAdapter.Data.obj()

  /**
   * Roots at Query.type because this is a query; the selections object has to list the same fields
   * as the document, since the cache reads the selections rather than the text.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type
  ).selections(KidsBillboardQuerySelections.__root).build()

  /**
   * experience (an alias of ngpKidsBillboard) is null when the server has no kids billboard.
   */
  public data class Data(
    public val experience: Experience?,
  ) : Query.Data

  public data class Experience(
    public val entityType: PinotEntityKind?,
    public val templateName: String?,
    public val image: Image?,
  )

  /**
   * Both fields come from the image resolved with imageParamsForKidsBillboard, and either may be
   * null.
   */
  public data class Image(
    public val url: String?,
    public val trackingKey: String?,
  )

  public companion object {
    public const val OPERATION_ID: String = "302e3315d5aebece5c540496cd1f7286df38a4ad70a3bb7158d82e341ea73ffe"

    public const val OPERATION_NAME: String = "KidsBillboard"

    /**
     * \$ escapes the dollar, so the literal $imageParamsForKidsBillboard is sent as a GraphQL
     * variable.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query KidsBillboard(\$imageParamsForKidsBillboard: ArtworkParams!) { experience: ngpKidsBillboard { entityType templateName image(params: \$imageParamsForKidsBillboard) { url trackingKey } } }"
  }
}
