/*
 * Converts the JSON of UpiHandleAvailabilityQuery into its models and back, nesting the buffered
 * __typename-then-rewind read at two levels. UpiHandleAvailability chooses OnUPIHandleAvailable or
 * OnUPIHandleUnavailableError by possibleTypes. Each of those holds a nested object,
 * localizedDescription or alert, which obj(true) buffers again. That nested object is read in two
 * passes: __typename first, then, after a rewind, the whole object through a fragment adapter.
 * Every nested object is nullable, so an absent or null key at any level ends the tree there
 * without error.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFieldsImpl_ResponseAdapter

/**
 * Response adapter of UpiHandleAvailabilityQuery (Apollo 4 shape). alertFields goes through the first commit's (hidden) fragment/AlertFieldsAdapter.kt.
 */
public object UpiHandleAvailabilityQuery_ResponseAdapter {

  public object Data : Adapter<UpiHandleAvailabilityQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("upiHandleAvailability")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiHandleAvailabilityQuery.Data {
      var _upiHandleAvailability: UpiHandleAvailabilityQuery.UpiHandleAvailability? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null upiHandleAvailability is kept as null. obj(true) buffers a non-null one so that
          // its adapter can rewind.
          0 -> _upiHandleAvailability = UpiHandleAvailability.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpiHandleAvailabilityQuery.Data(
        upiHandleAvailability = _upiHandleAvailability
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiHandleAvailabilityQuery.Data) {
      writer.name("upiHandleAvailability")
      UpiHandleAvailability.obj(true).nullable().toJson(writer, customScalarAdapters, value.upiHandleAvailability)
    }
  }

  public object UpiHandleAvailability : Adapter<UpiHandleAvailabilityQuery.UpiHandleAvailability> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiHandleAvailabilityQuery.UpiHandleAvailability {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required before any type check. Without it, the read throws
      // IllegalStateException.
      check(__typename != null) { "__typename was not found" }
      var _onUPIHandleAvailable: UpiHandleAvailabilityQuery.OnUPIHandleAvailable? = null
      // Example: __typename "UPIHandleUnavailableError" fails this check and passes the next.
      // onUPIHandleAvailable stays null, and only alert is read.
      if (possibleTypes("UPIHandleAvailable").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Restarts the buffered object, which the __typename loop left at its end.
        reader.rewind()
        _onUPIHandleAvailable = OnUPIHandleAvailable.fromJson(reader, customScalarAdapters)
      }
      var _onUPIHandleUnavailableError: UpiHandleAvailabilityQuery.OnUPIHandleUnavailableError? = null
      // Evaluated independently of the check above. A __typename matching neither type gives an
      // object with both fragments null.
      if (possibleTypes("UPIHandleUnavailableError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onUPIHandleUnavailableError = OnUPIHandleUnavailableError.fromJson(reader, customScalarAdapters)
      }
      return UpiHandleAvailabilityQuery.UpiHandleAvailability(
        __typename = __typename ?: missingField(reader, "__typename"),
        onUPIHandleAvailable = _onUPIHandleAvailable,
        onUPIHandleUnavailableError = _onUPIHandleUnavailableError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiHandleAvailabilityQuery.UpiHandleAvailability) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the set fragment's fields follow __typename, inside the object that obj(true) opens.
      value.onUPIHandleAvailable?.let { OnUPIHandleAvailable.toJson(writer, customScalarAdapters, it) }
      value.onUPIHandleUnavailableError?.let { OnUPIHandleUnavailableError.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnUPIHandleAvailable : Adapter<UpiHandleAvailabilityQuery.OnUPIHandleAvailable> {
    public val RESPONSE_NAMES: List<String> = listOf("localizedDescription")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiHandleAvailabilityQuery.OnUPIHandleAvailable {
      var _localizedDescription: UpiHandleAvailabilityQuery.LocalizedDescription? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The description is itself an object whose fields come from a fragment. It must be
          // buffered too, so that LocalizedDescription can rewind it.
          0 -> _localizedDescription = LocalizedDescription.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpiHandleAvailabilityQuery.OnUPIHandleAvailable(
        localizedDescription = _localizedDescription
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiHandleAvailabilityQuery.OnUPIHandleAvailable) {
      writer.name("localizedDescription")
      LocalizedDescription.obj(true).nullable().toJson(writer, customScalarAdapters, value.localizedDescription)
    }
  }

  public object LocalizedDescription : Adapter<UpiHandleAvailabilityQuery.LocalizedDescription> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiHandleAvailabilityQuery.LocalizedDescription {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reading the fragment still depends on __typename being present, even though no type is
      // tested here.
      check(__typename != null) { "__typename was not found" }
      // Rewinds so the fragment adapter sees every key of the object from the start, including
      // __typename.
      reader.rewind()
      // The fragment is read unconditionally, so localizedStringFields is non-null whenever
      // localizedDescription is.
      val _localizedStringFields: LocalizedStringFields = LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.fromJson(reader, customScalarAdapters)
      return UpiHandleAvailabilityQuery.LocalizedDescription(
        __typename = __typename ?: missingField(reader, "__typename"),
        localizedStringFields = _localizedStringFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiHandleAvailabilityQuery.LocalizedDescription) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object, right after __typename.
      LocalizedStringFieldsImpl_ResponseAdapter.LocalizedStringFields.toJson(writer, customScalarAdapters, value.localizedStringFields)
    }
  }

  public object OnUPIHandleUnavailableError : Adapter<UpiHandleAvailabilityQuery.OnUPIHandleUnavailableError> {
    public val RESPONSE_NAMES: List<String> = listOf("alert")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiHandleAvailabilityQuery.OnUPIHandleUnavailableError {
      var _alert: UpiHandleAvailabilityQuery.Alert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffered like localizedDescription. A null or absent alert leaves the error fragment
          // with alert null.
          0 -> _alert = Alert.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpiHandleAvailabilityQuery.OnUPIHandleUnavailableError(
        alert = _alert
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiHandleAvailabilityQuery.OnUPIHandleUnavailableError) {
      writer.name("alert")
      Alert.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
    }
  }

  public object Alert : Adapter<UpiHandleAvailabilityQuery.Alert> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiHandleAvailabilityQuery.Alert {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same requirement as in LocalizedDescription: an alert without __typename fails the whole
      // response.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // AlertFieldsAdapter.Alert reads from the rewound object and supplies alertFields, which is
      // non-null whenever alert is.
      val _alertFields: AlertFields = AlertFieldsAdapter.Alert.fromJson(reader, customScalarAdapters)
      return UpiHandleAvailabilityQuery.Alert(
        __typename = __typename ?: missingField(reader, "__typename"),
        alertFields = _alertFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiHandleAvailabilityQuery.Alert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Written after __typename into the object that obj(true) opened, mirroring the order of the
      // read.
      AlertFieldsAdapter.Alert.toJson(writer, customScalarAdapters, value.alertFields)
    }
  }
}
