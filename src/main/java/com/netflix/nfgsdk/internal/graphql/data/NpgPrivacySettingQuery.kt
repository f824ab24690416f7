/*
 * Defines a GraphQL query with no arguments that reads the current player's privacy settings, each
 * setting being an id plus a scope. It follows the usual Apollo pattern: there are no variables to
 * write, equality is decided by class, and the response adapter builds the nested Data tree.
 * Nullability stacks up along the path: the player can be null, privacySettings cannot, the
 * settings list can be null, and so can each entry in it. As a result, callers must check three
 * separate levels before they can read an id.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NpgPrivacySettingQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NpgPrivacySettingQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
class NpgPrivacySettingQuery() : Query<NpgPrivacySettingQuery.Data> {
  override fun id(): String = "3ce76884-0a54-4b37-9314-b12c5479619c"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NpgPrivacySetting"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The query takes no variables.
  }

  override fun adapter(): Adapter<Data> = NpgPrivacySettingQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      "data",
      com.netflix.nfgsdk.internal.graphql.data.type.Query.type
    )
    .selections(NpgPrivacySettingQuerySelections.__root)
    .build()
  }

  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Data, NgpCurrentPlayer and PrivacySettings each declare the same VERSION constant, 8.
   */
  data class Data(
    val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) : Query.Data {
    companion object {
      const val VERSION: Int = 8
    }
  }

  data class NgpCurrentPlayer(
    val privacySettings: PrivacySettings,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  /**
   * For example, a reply of settings [{id, scope}, null] parses to a list of size 2 whose second
   * element is null, while a missing or null settings gives null rather than an empty list.
   */
  data class PrivacySettings(
    val settings: List<Setting?>?,
  ) {
    companion object {
      const val VERSION: Int = 8
    }
  }

  /**
   * scope is read as the NGPPlayerPrivacy_SettingScope type rather than kept as raw text.
   */
  data class Setting(
    val id: String,
    val scope: HttpStack,
  )

  companion object {
    /**
     * Unlike the other operations, this selection requests no __typename, so none of the data
     * classes hold one.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NpgPrivacySetting { ngpCurrentPlayer { privacySettings { settings { id scope } } } }"
  }
}
