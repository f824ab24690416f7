/*
 * Reads and writes the response data of NpgPrivacySettingQuery through four nested adapters, from
 * Data down through ngpCurrentPlayer and privacySettings to each setting's id and scope. Each
 * fromJson keeps fields in local variables while selectName matches a known name, then builds the
 * model once the loop stops. Fields may therefore arrive in any order, and a repeated field keeps
 * its last value. The obj() wrapper around each nested adapter opens and closes that adapter's
 * JSON object. Each toJson writes the same names back in a fixed order.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.NpgPrivacySettingQuery as CurrentPlayerPrivacySettingsOperation
import com.netflix.nfgsdk.internal.graphql.data.type.HttpStack
import com.netflix.nfgsdk.internal.graphql.data.type.b.DefaultRetryPolicy

object NpgPrivacySettingQuery_ResponseAdapter {
  object Data : Adapter<CurrentPlayerPrivacySettingsOperation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("ngpCurrentPlayer")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        CurrentPlayerPrivacySettingsOperation.Data {
      // Stays null unless the key is read, and the adapter below is nullable, so both an absent
      // key and a JSON null give Data(ngpCurrentPlayer = null) without an error.
      var currentPlayer: CurrentPlayerPrivacySettingsOperation.NgpCurrentPlayer? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> currentPlayer =
              PrivacySettingsAdapter.obj().nullable().fromJson(reader, adapters)
          else -> break
        }
      }
      return CurrentPlayerPrivacySettingsOperation.Data(
        ngpCurrentPlayer = currentPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: CurrentPlayerPrivacySettingsOperation.Data
    ) {
      writer.name("ngpCurrentPlayer")
      PrivacySettingsAdapter.obj().nullable().toJson(writer, adapters, value.ngpCurrentPlayer)
    }
  }

  object PrivacySettingsAdapter : Adapter<CurrentPlayerPrivacySettingsOperation.NgpCurrentPlayer> {
    private val RESPONSE_NAMES: List<String> = listOf("privacySettings")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        CurrentPlayerPrivacySettingsOperation.NgpCurrentPlayer {
      var privacySettings: CurrentPlayerPrivacySettingsOperation.PrivacySettings? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> privacySettings = SettingsAdapter.obj().fromJson(reader, adapters)
          else -> break
        }
      }
      // privacySettings is required: if the key never appears, missingField throws.
      // SettingsAdapter has no nullable() wrapper, so a JSON null is not mapped to null here
      // either.
      return CurrentPlayerPrivacySettingsOperation.NgpCurrentPlayer(
        privacySettings = privacySettings ?: missingField(reader, "privacySettings")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: CurrentPlayerPrivacySettingsOperation.NgpCurrentPlayer
    ) {
      writer.name("privacySettings")
      SettingsAdapter.obj().toJson(writer, adapters, value.privacySettings)
    }
  }

  object SettingsAdapter : Adapter<CurrentPlayerPrivacySettingsOperation.PrivacySettings> {
    private val RESPONSE_NAMES: List<String> = listOf("settings")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        CurrentPlayerPrivacySettingsOperation.PrivacySettings {
      var settings: List<CurrentPlayerPrivacySettingsOperation.Setting?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both the list and its elements are nullable. {"settings": null} gives settings = null,
          // and [{...}, null] gives a two-element list whose second entry is null. An absent key
          // also leaves settings null.
          0 -> settings = IdScopeAdapter.obj().nullable().list().nullable()
                  .fromJson(reader, adapters)
          else -> break
        }
      }
      return CurrentPlayerPrivacySettingsOperation.PrivacySettings(
        settings = settings
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: CurrentPlayerPrivacySettingsOperation.PrivacySettings
    ) {
      writer.name("settings")
      IdScopeAdapter.obj().nullable().list().nullable().toJson(writer, adapters,
          value.settings)
    }
  }

  object IdScopeAdapter : Adapter<CurrentPlayerPrivacySettingsOperation.Setting> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "scope")

    override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
        CurrentPlayerPrivacySettingsOperation.Setting {
      var id: String? = null
      var scope: HttpStack? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, adapters)
          // DefaultRetryPolicy reads the scope value into an HttpStack, and the same adapter
          // writes it back in toJson.
          1 -> scope = DefaultRetryPolicy.fromJson(reader, adapters)
          else -> break
        }
      }
      // Both fields are required. For example, {"id": "a"} with no scope makes missingField throw
      // for scope, even though id was already read.
      return CurrentPlayerPrivacySettingsOperation.Setting(
        id = id ?: missingField(reader, "id"),
        scope = scope ?: missingField(reader, "scope")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      adapters: CustomScalarAdapters,
      `value`: CurrentPlayerPrivacySettingsOperation.Setting
    ) {
      // No beginObject or endObject is called here, because the obj() wrapper used by
      // SettingsAdapter encloses these two fields in their own object.
      writer.name("id")
      StringAdapter.toJson(writer, adapters, value.id)
      writer.name("scope")
      DefaultRetryPolicy.toJson(writer, adapters, value.scope)
    }
  }
}
