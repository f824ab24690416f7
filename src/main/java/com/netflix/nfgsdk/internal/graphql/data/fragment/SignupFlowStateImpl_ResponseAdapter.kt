/*
 * Converts JSON to and from the signupFlowState fragment, which has a required flowKey string, a
 * required mode and an optional error. SignupFlowState drives the read and passes each object
 * member to a nested adapter. Mode, Title, Message, Label and Label1 read __typename, rewind the
 * buffered object and let a fragment adapter (ModeFields or LocValue) read it again. Error, Alert,
 * DismissAction and SecondaryAction read their members straight through. The rewinding adapters
 * are wrapped with obj(true), because rewind needs the object buffered. toJson walks the same tree
 * in the same member order.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.fragment.SignupFlowState as SignupFlowStateData
import com.netflix.nfgsdk.internal.graphql.data.type.SignupErrorReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.SignupErrorReason_ResponseAdapter

/**
 * Response adapter of fragment signupFlowState (Apollo 4 shape).
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object SignupFlowStateImpl_ResponseAdapter {
  public object SignupFlowState : Adapter<SignupFlowStateData> {
    /**
     * Positions 0, 1 and 2 match the when branches below, so the list and the branches must be
     * edited together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("flowKey", "mode", "error")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData {
      var _flowKey: String? = null
      var _mode: SignupFlowStateData.Mode? = null
      var _error: SignupFlowStateData.Error? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _flowKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // mode goes through obj(true) because Mode rewinds the object it reads, and it has no
          // nullable() step, unlike error.
          1 -> _mode = Mode.obj(true).fromJson(reader, customScalarAdapters)
          // Error never rewinds, so plain obj() reads it without buffering. A JSON null here
          // leaves error null.
          2 -> _error = Error.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // flowKey and mode must be present or missingField fails with the field name, while error
      // may be absent. For {"flowKey":"k","mode":{...}}, the result has error null.
      return SignupFlowStateData(
        flowKey = _flowKey ?: missingField(reader, "flowKey"),
        mode = _mode ?: missingField(reader, "mode"),
        error = _error
      )
    }

    /**
     * Writes the three members in list order. error is always named, and a null error is written
     * as a JSON null through nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData) {
      writer.name("flowKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.flowKey)
      writer.name("mode")
      Mode.obj(true).toJson(writer, customScalarAdapters, value.mode)
      writer.name("error")
      Error.obj().nullable().toJson(writer, customScalarAdapters, value.error)
    }
  }

  public object Mode : Adapter<SignupFlowStateData.Mode> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData.Mode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A mode object without __typename throws IllegalStateException here, before ModeFields
      // runs.
      check(__typename != null) { "__typename was not found" }
      // Returns to the start of the mode object buffered by obj(true) in SignupFlowState, so
      // ModeFields reads every field again, __typename among them.
      reader.rewind()
      val _modeFields: ModeFields = ModeFieldsImpl_ResponseAdapter.ModeFields.fromJson(reader, customScalarAdapters)
      return SignupFlowStateData.Mode(
        __typename = __typename,
        modeFields = _modeFields
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData.Mode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // ModeFields writes its fields into the same object right after __typename, with no member
      // name of its own.
      ModeFieldsImpl_ResponseAdapter.ModeFields.toJson(writer, customScalarAdapters, value.modeFields)
    }
  }

  public object Error : Adapter<SignupFlowStateData.Error> {
    public val RESPONSE_NAMES: List<String> = listOf("reason", "alert")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData.Error {
      var _reason: SignupErrorReason? = null
      var _alert: SignupFlowStateData.Alert? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // reason is read through the SignupErrorReason adapter directly, as a value rather than
          // through obj().
          0 -> _reason = SignupErrorReason_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _alert = Alert.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // reason is required and fails in missingField when absent, while alert may be absent or
      // null.
      return SignupFlowStateData.Error(
        reason = _reason ?: missingField(reader, "reason"),
        alert = _alert
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData.Error) {
      writer.name("reason")
      SignupErrorReason_ResponseAdapter.toJson(writer, customScalarAdapters, value.reason)
      writer.name("alert")
      Alert.obj().nullable().toJson(writer, customScalarAdapters, value.alert)
    }
  }

  public object Alert : Adapter<SignupFlowStateData.Alert> {
    /**
     * The five positions map to the when branches in fromJson, and every one of these members is
     * optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "message", "errorCode", "dismissAction", "secondaryAction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData.Alert {
      var _title: SignupFlowStateData.Title? = null
      var _message: SignupFlowStateData.Message? = null
      var _errorCode: String? = null
      var _dismissAction: SignupFlowStateData.DismissAction? = null
      var _secondaryAction: SignupFlowStateData.SecondaryAction? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // title and message adapters rewind, so they need obj(true); the two action adapters
          // below do not rewind and use plain obj().
          0 -> _title = Title.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _message = Message.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // errorCode accepts a JSON null through NullableStringAdapter.
          2 -> _errorCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _dismissAction = DismissAction.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _secondaryAction = SecondaryAction.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No member goes through missingField, so {} gives an alert with all five members null.
      return SignupFlowStateData.Alert(
        title = _title,
        message = _message,
        errorCode = _errorCode,
        dismissAction = _dismissAction,
        secondaryAction = _secondaryAction
      )
    }

    /**
     * Each member is written even when null, in the same order as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData.Alert) {
      writer.name("title")
      Title.obj(true).nullable().toJson(writer, customScalarAdapters, value.title)
      writer.name("message")
      Message.obj(true).nullable().toJson(writer, customScalarAdapters, value.message)
      writer.name("errorCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorCode)
      writer.name("dismissAction")
      DismissAction.obj().nullable().toJson(writer, customScalarAdapters, value.dismissAction)
      writer.name("secondaryAction")
      SecondaryAction.obj().nullable().toJson(writer, customScalarAdapters, value.secondaryAction)
    }
  }

  public object Title : Adapter<SignupFlowStateData.Title> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData.Title {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Mode, __typename must be present; the title object is then rewound so LocValue reads
      // it whole.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return SignupFlowStateData.Title(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData.Title) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  public object Message : Adapter<SignupFlowStateData.Message> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData.Message {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Follows the same steps as Title but builds a Message, and both classes share the LocValue
      // fragment adapter.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return SignupFlowStateData.Message(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData.Message) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  public object DismissAction : Adapter<SignupFlowStateData.DismissAction> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData.DismissAction {
      var _label: SignupFlowStateData.Label? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The label adapter rewinds, hence obj(true), and a missing or null label leaves it
          // null.
          0 -> _label = Label.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignupFlowStateData.DismissAction(
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData.DismissAction) {
      writer.name("label")
      Label.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object SecondaryAction : Adapter<SignupFlowStateData.SecondaryAction> {
    public val RESPONSE_NAMES: List<String> = listOf("label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData.SecondaryAction {
      var _label: SignupFlowStateData.Label1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same steps as DismissAction, but the label is typed Label1 and read by the Label1
          // adapter, so the two actions produce different label classes.
          0 -> _label = Label1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SignupFlowStateData.SecondaryAction(
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData.SecondaryAction) {
      writer.name("label")
      Label1.obj(true).nullable().toJson(writer, customScalarAdapters, value.label)
    }
  }

  public object Label : Adapter<SignupFlowStateData.Label> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData.Label {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is required before the rewind that lets LocValue read the whole label, as in
      // Title.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return SignupFlowStateData.Label(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData.Label) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }

  public object Label1 : Adapter<SignupFlowStateData.Label1> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SignupFlowStateData.Label1 {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same steps as Label, returning Label1 for the secondary action.
      check(__typename != null) { "__typename was not found" }
      reader.rewind()
      val _locValue: LocValue = LocValueImpl_ResponseAdapter.LocValue.fromJson(reader, customScalarAdapters)
      return SignupFlowStateData.Label1(
        __typename = __typename,
        locValue = _locValue
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: SignupFlowStateData.Label1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // LocValue writes its fields into the label object right after __typename.
      LocValueImpl_ResponseAdapter.LocValue.toJson(writer, customScalarAdapters, value.locValue)
    }
  }
}
