/*
 * Converts the UpiSetHandle mutation response between JSON and its model classes. Data reads the
 * nullable top-level field. UpiSetHandle reads only __typename, then rewinds the buffered reader
 * and re-parses the same object with each branch adapter whose type name matches. Because of this,
 * at most one of the four branch fields is non-null. Each error branch carries an alert that
 * follows the same pattern: type name first, then a rewind, then AlertFieldsAdapter.Alert over the
 * whole object. Writing flattens the type name and the set branch's fields into one object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.UpiSetHandleMutation
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFieldsAdapter

/**
 * Response adapter of UpiSetHandleMutation (Apollo 4 shape; the class is in AuthFailureError.kt). alertFields goes through the first commit's (hidden) fragment/AlertFieldsAdapter.kt.
 */
public object UpiSetHandleMutation_ResponseAdapter {

  /**
   * Root adapter. The field is nullable here, so an absent or null upiSetHandle yields Data with a
   * null value rather than an error.
   */
  public object Data : Adapter<UpiSetHandleMutation.Data> {
    /**
     * selectName returns the index of a matched name in this list, so the list order fixes which
     * when branch handles it. Index 0 is upiSetHandle.
     */
    public val RESPONSE_NAMES: List<String> = listOf("upiSetHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.Data {
      var _upiSetHandle: UpiSetHandleMutation.UpiSetHandle? = null
      // Reads until selectName returns something other than 0. A repeated upiSetHandle overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that UpiSetHandle.fromJson can rewind it.
          // nullable() returns null for a JSON null without calling the inner adapter.
          0 -> _upiSetHandle = UpiSetHandle.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpiSetHandleMutation.Data(
        upiSetHandle = _upiSetHandle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.Data) {
      // nullable() writes a JSON null when value.upiSetHandle is null. Otherwise obj(true) opens
      // and closes an object around the fields that UpiSetHandle.toJson writes.
      writer.name("upiSetHandle")
      UpiSetHandle.obj(true).nullable().toJson(writer, customScalarAdapters, value.upiSetHandle)
    }
  }

  /**
   * Reads the result object, whose concrete type decides which branch adapters run. It needs a
   * reader that supports rewind, which obj(true) in Data supplies.
   */
  public object UpiSetHandle : Adapter<UpiSetHandleMutation.UpiSetHandle> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.UpiSetHandle {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No branch can be picked without a type name, so this throws IllegalStateException. After
      // it, __typename is non-null for the checks below.
      check(__typename != null) { "__typename was not found" }
      var _onUPISetHandleSuccess: UpiSetHandleMutation.OnUPISetHandleSuccess? = null
      // possibleTypes with one name is true only when __typename equals that name. For example,
      // __typename UPIHandleUnavailableError skips this check and the next two, and fills only
      // _onUPIHandleUnavailableError. An unlisted type name leaves all four null.
      if (possibleTypes("UPISetHandleSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The type-name loop has already moved past __typename, so the reader returns to the start
        // of the object. Without this, the branch adapter would see only the remaining fields.
        reader.rewind()
        _onUPISetHandleSuccess = OnUPISetHandleSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onUPIHandleValidationError: UpiSetHandleMutation.OnUPIHandleValidationError? = null
      if (possibleTypes("UPIHandleValidationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onUPIHandleValidationError = OnUPIHandleValidationError.fromJson(reader, customScalarAdapters)
      }
      var _onUPIHandleModerationError: UpiSetHandleMutation.OnUPIHandleModerationError? = null
      if (possibleTypes("UPIHandleModerationError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onUPIHandleModerationError = OnUPIHandleModerationError.fromJson(reader, customScalarAdapters)
      }
      var _onUPIHandleUnavailableError: UpiSetHandleMutation.OnUPIHandleUnavailableError? = null
      if (possibleTypes("UPIHandleUnavailableError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onUPIHandleUnavailableError = OnUPIHandleUnavailableError.fromJson(reader, customScalarAdapters)
      }
      // The result keeps the type name alongside the branch objects, so callers can tell an
      // unlisted type (all four branches null) from a known one.
      return UpiSetHandleMutation.UpiSetHandle(
        __typename = __typename ?: missingField(reader, "__typename"),
        onUPISetHandleSuccess = _onUPISetHandleSuccess,
        onUPIHandleValidationError = _onUPIHandleValidationError,
        onUPIHandleModerationError = _onUPIHandleModerationError,
        onUPIHandleUnavailableError = _onUPIHandleUnavailableError
      )
    }

    /**
     * Writes __typename, then appends the fields of each non-null branch into the same object.
     * With no branch set, only the type name is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.UpiSetHandle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onUPISetHandleSuccess?.let { OnUPISetHandleSuccess.toJson(writer, customScalarAdapters, it) }
      value.onUPIHandleValidationError?.let { OnUPIHandleValidationError.toJson(writer, customScalarAdapters, it) }
      value.onUPIHandleModerationError?.let { OnUPIHandleModerationError.toJson(writer, customScalarAdapters, it) }
      value.onUPIHandleUnavailableError?.let { OnUPIHandleUnavailableError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Success branch. It re-reads the whole rewound object but keeps only handle, which may be
   * absent or null.
   */
  public object OnUPISetHandleSuccess : Adapter<UpiSetHandleMutation.OnUPISetHandleSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("handle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.OnUPISetHandleSuccess {
      var _handle: UpiSetHandleMutation.Handle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because Handle never rewinds. nullable() maps a
          // JSON null to a null handle.
          0 -> _handle = Handle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpiSetHandleMutation.OnUPISetHandleSuccess(
        handle = _handle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.OnUPISetHandleSuccess) {
      writer.name("handle")
      Handle.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
  }

  /**
   * Reads the handle object. __typename is required, while fullHandle may be absent or null.
   */
  public object Handle : Adapter<UpiSetHandleMutation.Handle> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "fullHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.Handle {
      var __typename: String? = null
      var _fullHandle: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter accepts a JSON null, unlike the StringAdapter used for
          // __typename.
          1 -> _fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws when __typename was not present, so a Handle is never built without
      // it.
      return UpiSetHandleMutation.Handle(
        __typename = __typename ?: missingField(reader, "__typename"),
        fullHandle = _fullHandle
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.Handle) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("fullHandle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  /**
   * Validation-error branch. It reads __typename again from the rewound object, along with the
   * optional alert.
   */
  public object OnUPIHandleValidationError : Adapter<UpiSetHandleMutation.OnUPIHandleValidationError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "alert")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.OnUPIHandleValidationError {
      var __typename: String? = null
      var _alert: UpiSetHandleMutation.ValidationAlert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the alert object because ValidationAlert rewinds it to pass the
          // whole object to the fragment adapter.
          1 -> _alert = ValidationAlert.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpiSetHandleMutation.OnUPIHandleValidationError(
        __typename = __typename ?: missingField(reader, "__typename"),
        alert = _alert
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.OnUPIHandleValidationError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("alert")
      // A null alert is written as a JSON null. Otherwise the alert is wrapped in its own object.
      ValidationAlert.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
    }
  }

  /**
   * Reads an alert whose fields come from the AlertFields fragment. The type name is read and
   * checked first, and only then is the fragment parsed.
   */
  public object ValidationAlert : Adapter<UpiSetHandleMutation.ValidationAlert> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.ValidationAlert {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when the alert object has no __typename.
      check(__typename != null) { "__typename was not found" }
      // Returns to the start of the alert so that AlertFieldsAdapter.Alert reads all of its
      // fields, including the type name already consumed above.
      reader.rewind()
      val _alertFields: AlertFields = AlertFieldsAdapter.Alert.fromJson(reader, customScalarAdapters)
      return UpiSetHandleMutation.ValidationAlert(
        __typename = __typename ?: missingField(reader, "__typename"),
        alertFields = _alertFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.ValidationAlert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename. The surrounding
      // object comes from obj(true) in the parent branch.
      AlertFieldsAdapter.Alert.toJson(writer, customScalarAdapters, value.alertFields)
    }
  }

  /**
   * Moderation-error branch. It parses like the validation branch, but uses ModerationAlert for
   * alert.
   */
  public object OnUPIHandleModerationError : Adapter<UpiSetHandleMutation.OnUPIHandleModerationError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "alert")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.OnUPIHandleModerationError {
      var __typename: String? = null
      var _alert: UpiSetHandleMutation.ModerationAlert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Buffered for the same reason as the validation alert: ModerationAlert rewinds before
          // reading the fragment.
          1 -> _alert = ModerationAlert.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpiSetHandleMutation.OnUPIHandleModerationError(
        __typename = __typename ?: missingField(reader, "__typename"),
        alert = _alert
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.OnUPIHandleModerationError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("alert")
      ModerationAlert.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
    }
  }

  /**
   * Same steps as ValidationAlert: require __typename, rewind, then parse the whole alert with
   * AlertFieldsAdapter.Alert.
   */
  public object ModerationAlert : Adapter<UpiSetHandleMutation.ModerationAlert> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.ModerationAlert {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      // The fragment adapter must start at the alert's first field, not after the type name read
      // by the loop.
      reader.rewind()
      val _alertFields: AlertFields = AlertFieldsAdapter.Alert.fromJson(reader, customScalarAdapters)
      return UpiSetHandleMutation.ModerationAlert(
        __typename = __typename ?: missingField(reader, "__typename"),
        alertFields = _alertFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.ModerationAlert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      AlertFieldsAdapter.Alert.toJson(writer, customScalarAdapters, value.alertFields)
    }
  }

  /**
   * Unavailable-handle branch. It has the same shape as the other error branches, with
   * UnavailableAlert for alert.
   */
  public object OnUPIHandleUnavailableError : Adapter<UpiSetHandleMutation.OnUPIHandleUnavailableError> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename", "alert")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.OnUPIHandleUnavailableError {
      var __typename: String? = null
      var _alert: UpiSetHandleMutation.UnavailableAlert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A missing alert leaves _alert null. Only __typename is required in this branch.
          1 -> _alert = UnavailableAlert.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UpiSetHandleMutation.OnUPIHandleUnavailableError(
        __typename = __typename ?: missingField(reader, "__typename"),
        alert = _alert
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.OnUPIHandleUnavailableError) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("alert")
      UnavailableAlert.obj(true).nullable().toJson(writer, customScalarAdapters, value.alert)
    }
  }

  /**
   * Third alert adapter, with the same read order: type name check, rewind, then fragment.
   */
  public object UnavailableAlert : Adapter<UpiSetHandleMutation.UnavailableAlert> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpiSetHandleMutation.UnavailableAlert {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      // The fragment parse runs over the rewound alert, so it sees every field of the object.
      val _alertFields: AlertFields = AlertFieldsAdapter.Alert.fromJson(reader, customScalarAdapters)
      return UpiSetHandleMutation.UnavailableAlert(
        __typename = __typename ?: missingField(reader, "__typename"),
        alertFields = _alertFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: UpiSetHandleMutation.UnavailableAlert) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment fields after __typename inside the alert object.
      AlertFieldsAdapter.Alert.toJson(writer, customScalarAdapters, value.alertFields)
    }
  }
}
