/*
 * Converts the PinotListSection fragment between JSON and its data classes. PinotListSection reads
 * the optional "entities" field and hands that object to ItemAdapter. ItemAdapter first scans the
 * object for __typename, rewinds, and then lets the PinotEntityConnection adapter read the same
 * object again into the nested connection. Writing mirrors this: the typename goes out first, then
 * the connection adapter adds its own fields to the same object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotListSection as EntitiesData

object PinotListSectionImpl_ResponseAdapter {
  object ItemAdapter : Adapter<EntitiesData.Entities> {
    private val RESPONSE_NAMES = listOf("__typename")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitiesData.Entities {
      var __typename: String? = null
      mainLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@mainLoop
        }
      }
      // Rewinding lets the connection adapter see the whole object from its first field. This
      // works because the caller wraps this adapter with obj(true), which buffers the object.
      reader.rewind()
      val  fields = PinotEntityConnectionImpl_ResponseAdapter.PinotEntityConnection.fromJson(reader, customScalarAdapters)

      // The __typename check runs only after the connection has been read, so a missing or null
      // typename still aborts parsing, but only once both reads have run.
      if (__typename == null) missingField(reader, "__typename")
      return EntitiesData.Entities(
              __typename = __typename,
         connection =  fields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitiesData.Entities) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      PinotEntityConnectionImpl_ResponseAdapter.PinotEntityConnection.toJson(writer, customScalarAdapters, value.connection)
    }
  }

  object PinotListSection : Adapter<EntitiesData> {
    private val RESPONSE_NAMES = listOf("entities")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EntitiesData {
      var entieties: EntitiesData.Entities? = null
      mainLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Because of nullable(), a JSON null here yields a null entities value rather than an
          // error.
          0 -> entieties = ItemAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@mainLoop
        }
      }
      return EntitiesData(
        entities = entieties
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EntitiesData) {
      writer.name("entities")
      ItemAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.entities)
    }
  }
}
