/*
 * Parses and writes the AchievementStatus fragment, whose JSON object carries a __typename plus
 * fields that depend on that type. The top adapter reads __typename first. Then, for each of two
 * type conditions that matches, it rewinds and lets the matching inline-fragment adapter read the
 * same object again. MetricAdapter fills the unlocked variant from unlockedAt and markedReadAt,
 * and DiffAdapter fills the locked variant from isHidden. Writing emits __typename followed by the
 * fields of whichever variants are non-null, all in one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.AchievementStatus as AchievementStatusData

object AchievementStatusImpl_ResponseAdapter {
  /**
   * Adapter for construction [AchievementStatusData]
   */
  object AchievementStatus : Adapter<AchievementStatusData> {
      private val RESPONSE_NAMES = listOf("__typename")
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementStatusData {
          var __typename: String? = null
          mainLoop@while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break@mainLoop
            }
          }
          // Unlike the other required-field checks, this throws IllegalStateException through
          // check rather than calling missingField.
          check(__typename != null) {
            "__typename was not found"
          }

          var unlocked: AchievementStatusData.OnNGPAchievement_Unlocked? = null
          // evaluate matches __typename against the listed type name, taking the false variables
          // and deferred fragment identifiers from customScalarAdapters. For example, __typename
          // "NGPAchievement_Locked" leaves unlocked null and fills only locked.
          if (possibleTypes("NGPAchievement_Unlocked").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Each matching branch rewinds, so each variant adapter reads from the object's first
            // field; the reader must support rewinding for this.
            reader.rewind()
            unlocked = MetricAdapter.fromJson(reader, customScalarAdapters)
          }

          var locked: AchievementStatusData.OnNGPAchievement_Locked? = null
          if (possibleTypes("NGPAchievement_Locked").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            reader.rewind()
            locked = DiffAdapter.fromJson(reader, customScalarAdapters)
          }

        // When __typename names one of the two types, exactly one variant is set; for any other
        // type both stay null.
        return AchievementStatusData(
          __typename = __typename,
          onNGPAchievement_Unlocked = unlocked,
          onNGPAchievement_Locked = locked
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementStatusData) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          // Null variants are skipped, so only the fields of the present variant follow __typename
          // in the output.
          if (value.onNGPAchievement_Unlocked != null) {
            MetricAdapter.toJson(writer, customScalarAdapters, value.onNGPAchievement_Unlocked)
          }
          if (value.onNGPAchievement_Locked != null) {
            DiffAdapter.toJson(writer, customScalarAdapters, value.onNGPAchievement_Locked)
          }
      }
  }

  /**
   * Adapter for construction [AchievementStatusData.OnNGPAchievement_Unlocked]
   */
  object MetricAdapter : Adapter<AchievementStatusData.OnNGPAchievement_Unlocked> {
    private val RESPONSE_NAMES = listOf("unlockedAt","markedReadAt")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementStatusData.OnNGPAchievement_Unlocked {
      var unlockedAt: Any? = null
      var markedReadAt: Any? = null
      mainLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both timestamps are untyped scalars kept as Any. AnyAdapter expects a value here,
          // while NullableAnyAdapter accepts JSON null.
          0 -> unlockedAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> markedReadAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@mainLoop
        }
      }
      // unlockedAt is required, so an absent or null value aborts through missingField, while
      // markedReadAt may stay null.
      if (unlockedAt == null) missingField(reader, "unlockedAt")
      return AchievementStatusData.OnNGPAchievement_Unlocked(
        unlockedAt = unlockedAt,
        markedReadAt = markedReadAt
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementStatusData.OnNGPAchievement_Unlocked) {
      writer.name("unlockedAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.unlockedAt)
      writer.name("markedReadAt")
      // markedReadAt is always written, as JSON null when unset.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.markedReadAt)
    }
  }

  /**
   * Adapter for construction [AchievementStatusData.OnNGPAchievement_Locked]
   */
  object DiffAdapter : Adapter<AchievementStatusData.OnNGPAchievement_Locked> {
    private val RESPONSE_NAMES = listOf("isHidden")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AchievementStatusData.OnNGPAchievement_Locked {
      var _isHidden: Boolean? = null
      mainLoop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isHidden = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@mainLoop
        }
      }
      val __isHidden = _isHidden
      // A missing or null isHidden aborts parsing. After this line the value is a non-null
      // Boolean, because missingField does not return.
      if (__isHidden == null) missingField(reader, "isHidden")
      return AchievementStatusData.OnNGPAchievement_Locked(
        isHidden = __isHidden
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AchievementStatusData.OnNGPAchievement_Locked) {
      writer.name("isHidden")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isHidden)
    }
  }
}
