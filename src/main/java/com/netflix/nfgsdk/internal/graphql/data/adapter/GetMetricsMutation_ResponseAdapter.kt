/*
 * Converts the GetMetrics mutation result between JSON and GetMetricsMutation objects. Data holds
 * an optional metric. Metric reads seven keys: one required string named typename and six optional
 * nested objects, five of which share the Message adapter while friend uses Friend. No rewinding
 * or type conditions are involved, so the nested objects use plain obj() wrappers without
 * buffering. Writing emits every key, nulls included, in the order of RESPONSE_NAMES.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.GetMetricsMutation

/** Reads and writes the GetMetrics response. */
public object GetMetricsMutation_ResponseAdapter {
  public object Data : Adapter<GetMetricsMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("metric")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMetricsMutation.Data {
      var _metric: GetMetricsMutation.Metric? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null or missing metric leaves Data.metric null, and nullable() handles the JSON
          // null.
          0 -> _metric = Metric.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMetricsMutation.Data(metric = _metric)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetMetricsMutation.Data) {
      writer.name("metric")
      Metric.obj().nullable().toJson(writer, customScalarAdapters, value.metric)
    }
  }

  public object Metric : Adapter<GetMetricsMutation.Metric> {
    /**
     * The index of each name is the branch number in fromJson below, so reordering this list means
     * renumbering the when branches. typename is an ordinary key here, and a response key spelled
     * __typename does not match it and is skipped.
     */
    public val RESPONSE_NAMES: List<String> = listOf("typename", "friend", "error", "details", "text", "stats", "status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMetricsMutation.Metric {
      var _typename: String? = null
      var _friend: GetMetricsMutation.Friend? = null
      var _error: GetMetricsMutation.Message? = null
      var _details: GetMetricsMutation.Message? = null
      var _text: GetMetricsMutation.Message? = null
      var _stats: GetMetricsMutation.Message? = null
      var _status: GetMetricsMutation.Message? = null
      // Keys may arrive in any order and each match overwrites its variable, so a repeated key
      // keeps its last value. Unlisted keys are skipped.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rejects a JSON null, so typename must be a non-null string whenever it
          // is present.
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _friend = Friend.obj().nullable().fromJson(reader, customScalarAdapters)
          // error, details, text, stats and status all share the Message adapter, and each one is
          // an independent nullable nested object.
          2 -> _error = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _details = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _text = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _stats = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> _status = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only typename is required: missingField throws when it was absent, while the six other
      // fields stay null.
      return GetMetricsMutation.Metric(
        typename = _typename ?: missingField(reader, "typename"),
        friend = _friend,
        error = _error,
        details = _details,
        text = _text,
        stats = _stats,
        status = _status,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetMetricsMutation.Metric) {
      // Every key is written even when its value is null, so the output always contains all seven
      // names.
      writer.name("typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("friend")
      Friend.obj().nullable().toJson(writer, customScalarAdapters, value.friend)
      writer.name("error")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.error)
      writer.name("details")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.details)
      writer.name("text")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.text)
      writer.name("stats")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.stats)
      writer.name("status")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * friend carries only an optional id, so an empty object and {"id":null} both give Friend(id =
   * null).
   */
  public object Friend : Adapter<GetMetricsMutation.Friend> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMetricsMutation.Friend {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMetricsMutation.Friend(id = _id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetMetricsMutation.Friend) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Shared by five Metric fields. An absent or null message gives Message(message = null) rather
   * than an error.
   */
  public object Message : Adapter<GetMetricsMutation.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMetricsMutation.Message {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMetricsMutation.Message(message = _message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GetMetricsMutation.Message) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
