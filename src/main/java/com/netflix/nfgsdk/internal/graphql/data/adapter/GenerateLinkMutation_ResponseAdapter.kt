/*
 * Turns the JSON of the GenerateLink mutation result into GenerateLinkMutation objects and back.
 * Data reads the single generateLink object through a buffered wrapper. GenerateLink reads that
 * object's __typename, then replays the same object into whichever inline-fragment adapter the
 * type name selects. OnSuccess hands its link to Link, which reads the url. The buffering set up
 * by obj(true) in Data is what lets GenerateLink call rewind, and the fragment adapters run on
 * that same object rather than a nested one, so their fields sit beside __typename both when
 * reading and when writing.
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
import com.netflix.nfgsdk.internal.graphql.data.GenerateLinkMutation

/**
 * Reads and writes the GenerateLink response (generateLink is the alias of ngpLinks_generateLink):
 * the link on success, or the message of a payload-size or link error, picked by __typename.
 */
public object GenerateLinkMutation_ResponseAdapter {

  public object Data : Adapter<GenerateLinkMutation.Data> {
    /**
     * selectName returns the index of a name in this list, so the 0 branch below depends on
     * generateLink staying first.
     */
    public val RESPONSE_NAMES: List<String> = listOf("generateLink")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkMutation.Data {
      var _generateLink: GenerateLinkMutation.GenerateLink? = null
      // selectName yields the index of the next listed key and skips keys not in the list. It
      // returns -1 at the end of the object, which is what ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the whole generateLink object so that GenerateLink.fromJson can read
          // __typename first and then rewind over the same fields.
          0 -> _generateLink = GenerateLink.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so an absent or null generateLink aborts parsing instead of producing
      // Data with no result.
      return GenerateLinkMutation.Data(
        generateLink = _generateLink ?: missingField(reader, "generateLink")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GenerateLinkMutation.Data) {
      writer.name("generateLink")
      // The value is wrapped as its own JSON object, and GenerateLink.toJson then writes
      // __typename and the variant fields inside it.
      GenerateLink.obj(true).toJson(writer, customScalarAdapters, value.generateLink)
    }
  }

  /**
   * Reads the polymorphic generateLink object: first only __typename, then the fields of at most
   * one matching variant.
   */
  public object GenerateLink : Adapter<GenerateLinkMutation.GenerateLink> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkMutation.GenerateLink {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter does not accept a JSON null, so a null __typename fails here rather than
          // reaching the check below.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // check throws IllegalStateException with this message when the key never appeared, because
      // every branch below needs a type name to compare against.
      check(__typename != null) { "__typename was not found" }
      var _onSuccess: GenerateLinkMutation.OnSuccess? = null
      // Each possibleTypes call holds one type name, and the three names differ, so for a given
      // __typename at most one variant field is filled. An unknown type name leaves all three null
      // without failing. Example: __typename NGPLinks_LinkError skips this block and the next one
      // and fills only onError.
      if (possibleTypes("NGPLinks_GenerateLinkSuccess").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has walked the buffered object to its end, so rewind returns to its start
        // and lets OnSuccess find link. Without it OnSuccess would see no keys and missingField
        // would throw for link. This works only because Data read the object with obj(true).
        reader.rewind()
        _onSuccess = OnSuccess.fromJson(reader, customScalarAdapters)
      }
      var _onPayloadLimitExceeded: GenerateLinkMutation.OnPayloadLimitExceeded? = null
      if (possibleTypes("NGPLinks_PayloadSizeLimitExceededError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds again for the same reason, since any one of the variants may be the one being
        // read.
        reader.rewind()
        _onPayloadLimitExceeded = OnPayloadLimitExceeded.fromJson(reader, customScalarAdapters)
      }
      var _onError: GenerateLinkMutation.OnError? = null
      if (possibleTypes("NGPLinks_LinkError").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onError = OnError.fromJson(reader, customScalarAdapters)
      }
      return GenerateLinkMutation.GenerateLink(
        __typename = __typename ?: missingField(reader, "__typename"),
        onSuccess = _onSuccess,
        onPayloadLimitExceeded = _onPayloadLimitExceeded,
        onError = _onError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GenerateLinkMutation.GenerateLink) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapters are called without obj(), so their fields go into the current object
      // next to __typename, which matches how fromJson reads them. A null variant writes nothing.
      value.onSuccess?.let { OnSuccess.toJson(writer, customScalarAdapters, it) }
      value.onPayloadLimitExceeded?.let { OnPayloadLimitExceeded.toJson(writer, customScalarAdapters, it) }
      value.onError?.let { OnError.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads the fields of the success variant from the rewound generateLink object rather than from
   * a nested one.
   */
  public object OnSuccess : Adapter<GenerateLinkMutation.OnSuccess> {
    public val RESPONSE_NAMES: List<String> = listOf("link")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkMutation.OnSuccess {
      var _link: GenerateLinkMutation.Link? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // link is a nested object, so obj() wraps it with begin and end of object. No buffering
          // is needed because Link never rewinds.
          0 -> _link = Link.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // link is required, so a success payload without it throws.
      return GenerateLinkMutation.OnSuccess(
        link = _link ?: missingField(reader, "link")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GenerateLinkMutation.OnSuccess) {
      writer.name("link")
      Link.obj().toJson(writer, customScalarAdapters, value.link)
    }
  }

  public object Link : Adapter<GenerateLinkMutation.Link> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkMutation.Link {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateLinkMutation.Link(
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GenerateLinkMutation.Link) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Reads the payload-size error variant. message is nullable, so an absent or null message gives
   * null instead of failing.
   */
  public object OnPayloadLimitExceeded : Adapter<GenerateLinkMutation.OnPayloadLimitExceeded> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkMutation.OnPayloadLimitExceeded {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateLinkMutation.OnPayloadLimitExceeded(
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GenerateLinkMutation.OnPayloadLimitExceeded) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  /**
   * Reads the link-error variant. It has the same shape as OnPayloadLimitExceeded but is a
   * separate type, so callers tell the two apart by which field of GenerateLink is set.
   */
  public object OnError : Adapter<GenerateLinkMutation.OnError> {
    public val RESPONSE_NAMES: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GenerateLinkMutation.OnError {
      var _message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GenerateLinkMutation.OnError(
        message = _message
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: GenerateLinkMutation.OnError) {
      writer.name("message")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
