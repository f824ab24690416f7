/*
 * Converts the achievement fragment between Apollo JSON and its Kotlin model, reading a name, an
 * optional definition and a required status. The outer adapter hands the definition and status
 * sub-objects to the two nested adapters, each wrapped with obj(true) so the whole sub-object is
 * buffered. Each nested adapter first picks out __typename, then rewinds that buffer so the
 * definition or status fragment adapter can read the same object from its start. Writing follows
 * the same path, with each fragment adapter adding its fields into the same JSON object as
 * __typename.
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
import com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement as Entity

@Suppress("ClassName", "unused", "UNUSED_VARIABLE", "UNCHECKED_CAST", "RemoveRedundantQualifierName", "SpellCheckingInspection") public object AchievementImpl_ResponseAdapter {
      public object Achievement : Adapter<Entity>  {
          /**
           * Order matters here: selectName returns the position of a matched key in this list, and
           * the when branches below map positions 0, 1 and 2 to name, definition and status.
           */
          private val FIELD_NAMES: List<String> = listOf("name", "definition", "status")

          public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Entity {
            var name: String? = null

            var definition: Entity.Definition? = null

            var status: Entity.Status? = null

            // Keys are read until selectName returns an index outside 0..2, which ends the loop; a
            // key absent from the response leaves its variable null.
            while (true) {
              when (reader.selectName(FIELD_NAMES)) {
                0 -> name = StringAdapter.fromJson(reader, adapters)
                // nullable() turns a JSON null into a null definition, and obj(true) buffers the
                // sub-object so DefinitionAdapter can rewind it.
                1 -> definition = DefinitionAdapter.obj(true).nullable().fromJson(reader, adapters)
                2 -> status = StatusAdapter.obj(true).fromJson(reader, adapters)
                else -> break
              }
            }
            // An absent name or status makes missingField raise an error instead of building a
            // partial object, while definition may stay null.
            return Entity(
              name = name ?: missingField(reader, "name"),
              definition = definition,
              status = status ?: missingField(reader, "status")
            )
          }

          /**
           * Fields are written in the order they are read, and no braces are written here, so the
           * enclosing object must already be open.
           */
          public override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: Entity
          ) {
            writer.name("name")
            StringAdapter.toJson(writer, adapters, value.name)

            writer.name("definition")
            DefinitionAdapter.obj(true).nullable().toJson(writer, adapters,
                value.definition)

            writer.name("status")
            StatusAdapter.obj(true).toJson(writer, adapters, value.status)
          }
      }

      public object DefinitionAdapter : Adapter<Entity.Definition>  {
          private val TYPENAME_FIELDS: List<String> = listOf("__typename")

          public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
              Entity.Definition {
            var __typename: String? = null

            while (true) {
              when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }
            // The fragment's fields are read again from the start of the same object
            reader.rewind()
            // The rewound reader is handed to the definition fragment adapter, which picks its own
            // keys from the same object.
            val metrics = AchievementDefinitionImpl_ResponseAdapter.AchievementDefinition.fromJson(reader, adapters)
            return Entity.Definition(
              __typename = __typename ?: missingField(reader, "__typename"),
              achievementDefinition = metrics
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: Entity.Definition
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            // No key is written before this call, so the fragment's fields land beside __typename
            // in the same object.
            AchievementDefinitionImpl_ResponseAdapter.AchievementDefinition.toJson(writer, adapters, value.achievementDefinition)
          }
      }

      /**
       * Follows the DefinitionAdapter pattern, reading the status fragment after __typename.
       */
      public object StatusAdapter : Adapter<Entity.Status>  {
          private val TYPENAME_FIELDS: List<String> = listOf("__typename")

          public override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters):
              Entity.Status {
            var __typename: String? = null

            while (true) {
              when (reader.selectName(TYPENAME_FIELDS)) {
                0 -> __typename = StringAdapter.fromJson(reader, adapters)
                else -> break
              }
            }
            // The fragment's fields are read again from the start of the same object
            reader.rewind()
            val details = AchievementStatusImpl_ResponseAdapter.AchievementStatus.fromJson(reader, adapters)
            return Entity.Status(
              __typename = __typename ?: missingField(reader, "__typename"),
              achievementStatus = details
            )
          }

          public override fun toJson(
            writer: JsonWriter,
            adapters: CustomScalarAdapters,
            value: Entity.Status
          ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, adapters, value.__typename)

            AchievementStatusImpl_ResponseAdapter.AchievementStatus.toJson(writer, adapters, value.achievementStatus)
          }
      }
}
