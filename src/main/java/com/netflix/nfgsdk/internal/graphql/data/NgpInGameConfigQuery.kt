/*
 * Describes one GraphQL query that asks for the overridden in-game config for a list of key-value
 * custom context pairs. Apollo names the operation through document(), id() and name(), writes
 * params through the generated variables adapter in serializeVariables(), and parses the JSON
 * reply with adapter() into Data. rootField() joins the schema's Query type to the generated
 * selection set, and parsing follows that set.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpInGameConfigQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpInGameConfigQuery_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpInGameConfigQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.InGameConfigCustomContextKeyValuePair

/**
 * [Query] to get the overridden in-game config for a custom context
 *
 * @property params Key-value pairs used as custom context for the in-game config
 */
data class NgpInGameConfigQuery(
        val params: List<InGameConfigCustomContextKeyValuePair>?
) : Query<NgpInGameConfigQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the generated variables adapter so that params is written under the
   * $params name the document declares; withDefaultValues is passed on unchanged.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    NgpInGameConfigQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = NgpInGameConfigQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Query root; its selections must name
   * the same fields as OPERATION_DOCUMENT, because the server answers the document while parsing
   * follows these selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = com.netflix.nfgsdk.internal.graphql.data.type.Query.type).selections(NgpInGameConfigQuerySelections.__root).build()

  data class Data(
      val ngpInGameConfig: NgpInGameConfig
  ) : Query.Data

  /**
   * overriddenInGameConfig is typed Any?, so no fixed shape is imposed on the returned config
   * here.
   */
  data class NgpInGameConfig(val overriddenInGameConfig: Any?)

  companion object {
    /**
     * This is a computed getter, not a const; each backslash-dollar escape keeps $params as
     * literal GraphQL variable text rather than a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NgpInGameConfig(\$params: [NGPInGameConfigCustomContextKeyValuePair]) { ngpInGameConfig(customContext: \$params) { overriddenInGameConfig } }"

    const val OPERATION_ID: String = "b2104b6c-d4f7-479b-8d97-f58bf23522e1"

    const val OPERATION_NAME: String = "NgpInGameConfig"
  }
}
