/*
 * Converts the PutMetric mutation's JSON response to and from PutMetricMutation objects. Data
 * reads the nullable metric object through Metric. Metric reads a required typename string, one
 * optional friend object and four optional message objects, and Friend and Message each hold one
 * nullable string. Every fromJson walks its object's keys with selectName against RESPONSE_NAMES,
 * keeps each recognised value and stops at the end of the object. Every toJson writes the same
 * keys in list order, nested objects included.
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
import com.netflix.nfgsdk.internal.graphql.data.PutMetricMutation

/** Reads and writes the PutMetric response. */
public object PutMetricMutation_ResponseAdapter {
  /**
   * Adapter for the top-level data object. Its one field may be null, so a missing or null metric
   * gives Data(metric = null) rather than an error.
   */
  public object Data : Adapter<PutMetricMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("metric")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PutMetricMutation.Data {
      var _metric: PutMetricMutation.Metric? = null
      // selectName returns the position in RESPONSE_NAMES of the next matching key and skips any
      // other key. It returns a negative value at the object's end, which the else branch turns
      // into the loop exit.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested object around Metric.fromJson, and nullable() turns
          // a JSON null into a null value without calling Metric.
          0 -> _metric = Metric.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutMetricMutation.Data(metric = _metric)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PutMetricMutation.Data) {
      // Only the name is written here; the wrapped adapter writes the nested object or a JSON
      // null.
      writer.name("metric")
      Metric.obj().nullable().toJson(writer, customScalarAdapters, value.metric)
    }
  }

  public object Metric : Adapter<PutMetricMutation.Metric> {
    /**
     * The numbers in fromJson's when are positions in this list, so reordering it without changing
     * the branches would store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("typename", "friend", "error", "failure", "metric", "achievements")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PutMetricMutation.Metric {
      var _typename: String? = null
      var _friend: PutMetricMutation.Friend? = null
      var _error: PutMetricMutation.Message? = null
      var _failure: PutMetricMutation.Message? = null
      var _metric: PutMetricMutation.Message? = null
      var _achievements: PutMetricMutation.Message? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // typename uses the non-null StringAdapter, unlike the other fields, which all go
          // through nullable().
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _friend = Friend.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> _error = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _failure = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _metric = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _achievements = Message.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If no typename key appeared, missingField throws, so a Metric is never built without one.
      // The five other fields stay null when absent.
      return PutMetricMutation.Metric(
        typename = _typename ?: missingField(reader, "typename"),
        friend = _friend,
        error = _error,
        failure = _failure,
        metric = _metric,
        achievements = _achievements,
      )
    }

    /**
     * All six keys are written on every call, and null branches appear as JSON null instead of
     * being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PutMetricMutation.Metric) {
      writer.name("typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      writer.name("friend")
      Friend.obj().nullable().toJson(writer, customScalarAdapters, value.friend)
      writer.name("error")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.error)
      writer.name("failure")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.failure)
      writer.name("metric")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.metric)
      writer.name("achievements")
      Message.obj().nullable().toJson(writer, customScalarAdapters, value.achievements)
    }
  }

  /**
   * Holds one nullable id; an absent key and an explicit null both give id = null.
   */
  public object Friend : Adapter<PutMetricMutation.Friend> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PutMetricMutation.Friend {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutMetricMutation.Friend(id = _id)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PutMetricMutation.Friend) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Shared by the error, failure, metric and achievements fields of Metric, each read as a single
   * nullable message string.
   */
  public object Message : Adapter<PutMetricMutation.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PutMetricMutation.Message {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PutMetricMutation.Message(message = _message)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: PutMetricMutation.Message) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
