/*
 * Converts the vend-authorization-code mutation result between JSON and its generated model
 * classes, in both directions. Data reads the one required top-level field and passes it, as a
 * buffered object, to NgpVendPlayerAuthorizationCode. That adapter finds __typename and then reads
 * the same object again through the fragment adapter whose type name matches. Writing follows the
 * same chain the other way: Data opens the object, the union adapter writes __typename, and the
 * matching fragment adapter adds its fields to that same object. The buffering that Data sets up
 * is what lets the union adapter rewind, so the two adapters must be used together.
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
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpVendPlayerAuthorizationCodeMutation

/**
 * Reads and writes the NgpVendPlayerAuthorizationCode response: a code on success, or an error with an
 * optional description, picked by __typename.
 */
public object NgpVendPlayerAuthorizationCodeMutation_ResponseAdapter {
  public object Data : Adapter<NgpVendPlayerAuthorizationCodeMutation.Data> {
    /**
     * Each position in this list is the case number that selectName returns to the when below, so
     * reordering the list changes which branch handles which field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ngpVendPlayerAuthorizationCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpVendPlayerAuthorizationCodeMutation.Data {
      var _ngpVendPlayerAuthorizationCode: NgpVendPlayerAuthorizationCodeMutation.NgpVendPlayerAuthorizationCode? = null
      // selectName skips JSON names that are not in RESPONSE_NAMES and returns -1 once the object
      // has no more names, which ends the loop; if a name repeats, the later value overwrites the
      // earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ngpVendPlayerAuthorizationCode = NgpVendPlayerAuthorizationCode.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so a response that lacks this field fails here rather than building
      // Data with a null result.
      return NgpVendPlayerAuthorizationCodeMutation.Data(ngpVendPlayerAuthorizationCode = _ngpVendPlayerAuthorizationCode ?: missingField(reader, "ngpVendPlayerAuthorizationCode"))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpVendPlayerAuthorizationCodeMutation.Data) {
      writer.name("ngpVendPlayerAuthorizationCode")
      // obj(true) writes the union adapter's output as one JSON object, with __typename and any
      // fragment fields side by side inside it.
      NgpVendPlayerAuthorizationCode.obj(true).toJson(writer, customScalarAdapters, value.ngpVendPlayerAuthorizationCode)
    }
  }

  /**
   * Buffered by obj(true): after __typename is read, the reader rewinds for each inline fragment
   * whose type condition matches.
   */
  public object NgpVendPlayerAuthorizationCode : Adapter<NgpVendPlayerAuthorizationCodeMutation.NgpVendPlayerAuthorizationCode> {
    /**
     * Only __typename is selected on the first pass; every other field is skipped here and read
     * again after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpVendPlayerAuthorizationCodeMutation.NgpVendPlayerAuthorizationCode {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException. The check also smart-casts __typename
      // to String for the evaluate calls and the constructor below.
      check(__typename != null) { "__typename was not found" }

      var _onNGPVendPlayerAuthorizationCodeSuccess: NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeSuccess? = null
      // evaluate is true when __typename equals the listed name. If neither name matches, for
      // example for an unknown type, both fragment parts stay null and the call still returns
      // normally.
      if (possibleTypes("NGPVendPlayerAuthorizationCodeSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the buffered reader back to the start of the object, so the fragment
        // adapter also sees the fields skipped while __typename was being found.
        reader.rewind()
        _onNGPVendPlayerAuthorizationCodeSuccess = OnNGPVendPlayerAuthorizationCodeSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onNGPVendPlayerAuthorizationCodeError: NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeError? = null
      // This branch is checked on its own, apart from the success branch; because the two names
      // differ, at most one branch reads. For example, __typename
      // NGPVendPlayerAuthorizationCodeError gives a null success part and a filled error part.
      if (possibleTypes("NGPVendPlayerAuthorizationCodeError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onNGPVendPlayerAuthorizationCodeError = OnNGPVendPlayerAuthorizationCodeError.fromJson(reader, customScalarAdapters)
      }
      return NgpVendPlayerAuthorizationCodeMutation.NgpVendPlayerAuthorizationCode(
        __typename = __typename,
        onNGPVendPlayerAuthorizationCodeSuccess = _onNGPVendPlayerAuthorizationCodeSuccess,
        onNGPVendPlayerAuthorizationCodeError = _onNGPVendPlayerAuthorizationCodeError
      )
    }

    /**
     * Fragment adapters write bare fields with no braces of their own. A success value therefore
     * comes out as {__typename, code} and an error value as {__typename, description}, which
     * mirrors what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpVendPlayerAuthorizationCodeMutation.NgpVendPlayerAuthorizationCode) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPVendPlayerAuthorizationCodeSuccess?.let { OnNGPVendPlayerAuthorizationCodeSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPVendPlayerAuthorizationCodeError?.let { OnNGPVendPlayerAuthorizationCodeError.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object OnNGPVendPlayerAuthorizationCodeSuccess : Adapter<NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("code")

    /**
     * Runs on the rewound object, so __typename and any other names are skipped and only code is
     * kept.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeSuccess {
      var _code: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // code is required: if it is absent, missingField throws and no success part is built.
      return NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeSuccess(
        code = _code ?: missingField(reader, "code")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeSuccess) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
  }

  public object OnNGPVendPlayerAuthorizationCodeError : Adapter<NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeError> {
    public val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeError {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts JSON null, so a null description and an absent
          // description both give null, never an exception.
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeError(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: NgpVendPlayerAuthorizationCodeMutation.OnNGPVendPlayerAuthorizationCodeError) {
      writer.name("description")
      // A null description is written as JSON null, so the description key is always present in
      // the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }
}
