/*
 * Converts between JSON and the StatOutcome fragment model for a stat submission result.
 * StatOutcome.fromJson first reads only __typename. For each type condition that name satisfies,
 * it rewinds the reader and hands the whole object to the matching part adapter, and parts that do
 * not match stay null. toJson reverses this: it writes __typename, then lets each present part add
 * its fields into the same object. None of these methods calls beginObject or endObject, so the
 * caller must open and close the object.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.annotations.ApolloExperimental
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.StatOutcome as StatOutcomeData

/**
 * Adapters for StatOutcome and its three type-specific parts. fromJson picks parts by
 * __typename, and toJson writes them into one object.
 */
object StatOutcomeImpl_ResponseAdapter {

  object StatOutcome : Adapter<StatOutcomeData> {
    /**
     * Only __typename is selected here; the remaining names in the object are left to the part
     * adapters, which read the object again after the rewind.
     */
    private val typenameField: List<String> = listOf("__typename")

    @Suppress(
        names = ["UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED"],
    )
    @OptIn(ApolloExperimental::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcomeData {
      // Part fields start null and are set only by a matching type condition below; if __typename
      // fits none, e.g. "Other", the result is StatOutcome("Other", null, null, null).
      var __typename: kotlin.String? = null
      var onNGPStat_SubmitStatValueAsIntSuccess: StatOutcomeData.OnNGPStat_SubmitStatValueAsIntSuccess? = null
      var onNGPStat_UnknownStatDefinitionError: StatOutcomeData.OnNGPStat_UnknownStatDefinitionError? = null
      var onNGPStat_ArchivedStatDefinitionError: StatOutcomeData.OnNGPStat_ArchivedStatDefinitionError? = null

      // The loop continues only while selectName returns 0, and any other result ends it, so
      // __typename is known before the type conditions are evaluated.
      while (true) {
        when (reader.selectName(typenameField)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // error() throws IllegalStateException, so a payload without __typename fails here instead
      // of returning a partial outcome; past this check the compiler treats __typename as
      // non-null.
      if (__typename == null) {
        error(message = "__typename was not found".toString())
      }

      // Each matching type condition reads the same object again from its start.
      val __possibleTypes = possibleTypes("NGPStat_SubmitStatValueAsIntSuccess")
      // Each possibleTypes list here holds one distinct name, so for a given __typename at most
      // one of the three branches runs; e.g. "NGPStat_UnknownStatDefinitionError" fills only the
      // second part.
      if (__possibleTypes.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        // The __typename loop has already moved through the object's names, so the reader must go
        // back to the object's start before the part adapter reads it.
        reader.rewind()
        onNGPStat_SubmitStatValueAsIntSuccess =
            CompositeMetricsAdapter.fromJson(reader, customScalarAdapters)
      }


      val __possibleTypes2 = possibleTypes("NGPStat_UnknownStatDefinitionError")
      if (__possibleTypes2.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        reader.rewind()
        onNGPStat_UnknownStatDefinitionError =
            PutMetricAdapter.fromJson(reader, customScalarAdapters)
      }


      val __possibleTypes3 = possibleTypes("NGPStat_ArchivedStatDefinitionError")
      if (__possibleTypes3.evaluate(
              customScalarAdapters.falseVariables,
              __typename,
              customScalarAdapters.deferredFragmentIdentifiers,
              null
          )
      ) {
        reader.rewind()
        onNGPStat_ArchivedStatDefinitionError =
            SetAdapter.fromJson(reader, customScalarAdapters)
      }


      return StatOutcomeData(
        __typename,
        onNGPStat_SubmitStatValueAsIntSuccess,
        onNGPStat_UnknownStatDefinitionError,
        onNGPStat_ArchivedStatDefinitionError
      )
    }

    /**
     * Writes into an object the caller has already begun: __typename comes first, then the fields
     * of each non-null part, so parts that are null add nothing to the output.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatOutcomeData,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.onNGPStat_SubmitStatValueAsIntSuccess?.let {
       CompositeMetricsAdapter.toJson(writer, customScalarAdapters, it)
      }

      value.onNGPStat_UnknownStatDefinitionError?.let {
       PutMetricAdapter.toJson(writer, customScalarAdapters, it)
      }

      value.onNGPStat_ArchivedStatDefinitionError?.let {
       SetAdapter.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  /**
   * Reads the ArchivedStatDefinitionError part, which carries only __typename; a missing
   * __typename fails through missingField, which never returns.
   */
  object SetAdapter : Adapter<StatOutcomeData.OnNGPStat_ArchivedStatDefinitionError> {
    private val typenameField: List<String> = listOf("__typename")

    @Suppress(
        names = ["UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED"],
    )
    @OptIn(ApolloExperimental::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcomeData.OnNGPStat_ArchivedStatDefinitionError {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(typenameField)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatOutcomeData.OnNGPStat_ArchivedStatDefinitionError(
        __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatOutcomeData.OnNGPStat_ArchivedStatDefinitionError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }

  /**
   * Reads the success part, whose three fields are all required; statValue and aggregatedStatValue
   * are read as Int through IntAdapter.
   */
  object CompositeMetricsAdapter : Adapter<StatOutcomeData.OnNGPStat_SubmitStatValueAsIntSuccess> {
    private val fieldNames: List<String> = listOf(
        "statDefinitionName",
        "statValue",
        "aggregatedStatValue",
    )

    @Suppress(
        names = ["UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED"],
    )
    @OptIn(ApolloExperimental::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcomeData.OnNGPStat_SubmitStatValueAsIntSuccess {
      var statDefinitionName: kotlin.String? = null
      var statValue: kotlin.Int? = null
      var aggregatedStatValue: kotlin.Int? = null
      // Fields may arrive in any order, because selectName maps each listed name to its index 0..2
      // and the when dispatches on that index.
      while (true) {
        when (reader.selectName(fieldNames)) {
          0 -> statDefinitionName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> statValue = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> aggregatedStatValue = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are checked only after the loop, in argument order, so
      // {"statDefinitionName":"s","statValue":3} fails on aggregatedStatValue.
      return StatOutcomeData.OnNGPStat_SubmitStatValueAsIntSuccess(
        statDefinitionName ?: missingField(reader, "statDefinitionName"),
        statValue ?: missingField(reader, "statValue"),
        aggregatedStatValue ?: missingField(reader, "aggregatedStatValue")
      )
    }

    /**
     * Writes all three fields in a fixed order, and none of them is nullable, so every call emits
     * statDefinitionName, statValue and aggregatedStatValue.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatOutcomeData.OnNGPStat_SubmitStatValueAsIntSuccess,
    ) {
      writer.name("statDefinitionName")
      StringAdapter.toJson(writer, customScalarAdapters, value.statDefinitionName)
      writer.name("statValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.statValue)
      writer.name("aggregatedStatValue")
      IntAdapter.toJson(writer, customScalarAdapters, value.aggregatedStatValue)
    }
  }

  /**
   * Has the same shape as SetAdapter but for the UnknownStatDefinitionError part; a missing
   * __typename fails via missingField.
   */
  object PutMetricAdapter : Adapter<StatOutcomeData.OnNGPStat_UnknownStatDefinitionError> {
    private val typenameField: List<String> = listOf("__typename")

    @Suppress(
        names = ["UNCHECKED_CAST", "OPT_IN_IS_NOT_ENABLED"],
    )
    @OptIn(ApolloExperimental::class)
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        StatOutcomeData.OnNGPStat_UnknownStatDefinitionError {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(typenameField)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return StatOutcomeData.OnNGPStat_UnknownStatDefinitionError(
        __typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: StatOutcomeData.OnNGPStat_UnknownStatDefinitionError,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
