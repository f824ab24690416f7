/*
 * Converts the games menu page query result between JSON and its model classes. Data reads two
 * optional top-level fields: a home page, read through a buffered object so that its adapter can
 * rewind, and a list of global assets. PinotGamesSdkHomePage reads __typename and, when the type
 * belongs to the listed page types, reads the same object again through the shared
 * PinotSectionListPage fragment adapter. GlobalAsset and Artwork read plain objects field by
 * field. toJson writes the same fields back in the same nesting.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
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
import com.netflix.nfgsdk.internal.graphql.data.PinotGamesSdkMenuPageNewQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPage
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotSectionListPageImpl_ResponseAdapter

/**
 * Response adapter of PinotGamesSdkMenuPageNewQuery (Apollo 4 shape): pinotGamesSdkHomePage { __typename ...PinotSectionListPage } globalAssets: videos(...) { unifiedEntityId artwork(...) { url } }. The PinotSectionListPage spread is read when __typename is a PinotSectionListPage type.
 */
@Suppress("UNUSED_VARIABLE", "UNUSED_PARAMETER", "NAME_SHADOWING")
public object PinotGamesSdkMenuPageNewQuery_ResponseAdapter {
  public object Data : Adapter<PinotGamesSdkMenuPageNewQuery.Data> {
    /**
     * Index 0 selects the home page branch and index 1 the asset list branch in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pinotGamesSdkHomePage", "globalAssets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkMenuPageNewQuery.Data {
      var _pinotGamesSdkHomePage: PinotGamesSdkMenuPageNewQuery.PinotGamesSdkHomePage? = null
      var _globalAssets: List<PinotGamesSdkMenuPageNewQuery.GlobalAsset>? = null
      // selectName skips unknown names and returns -1 when the object is exhausted, which ends the
      // loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets a JSON null home page become null; obj(true) buffers a present object
          // so PinotGamesSdkHomePage can rewind it.
          0 -> _pinotGamesSdkHomePage = PinotGamesSdkHomePage.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // The list as a whole may be null, but each element goes through obj() without
          // nullable(), so every entry must be an object.
          1 -> _globalAssets = GlobalAsset.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are optional and no missingField is used: a response that has neither field
      // builds Data with two nulls.
      return PinotGamesSdkMenuPageNewQuery.Data(
        pinotGamesSdkHomePage = _pinotGamesSdkHomePage,
        globalAssets = _globalAssets
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotGamesSdkMenuPageNewQuery.Data) {
      writer.name("pinotGamesSdkHomePage")
      // Must stay obj(true) to match fromJson, so that __typename and the fragment's fields are
      // written into one object.
      PinotGamesSdkHomePage.obj(true).nullable().toJson(writer, customScalarAdapters, value.pinotGamesSdkHomePage)
      writer.name("globalAssets")
      GlobalAsset.obj().list().nullable().toJson(writer, customScalarAdapters, value.globalAssets)
    }
  }

  public object PinotGamesSdkHomePage : Adapter<PinotGamesSdkMenuPageNewQuery.PinotGamesSdkHomePage> {
    /**
     * The first pass only looks for __typename; the section-list fields are skipped until after
     * the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkMenuPageNewQuery.PinotGamesSdkHomePage {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename throws IllegalStateException; after the check it is a non-null
      // String.
      check(__typename != null) { "__typename was not found" }
      var _pinotSectionListPage: PinotSectionListPage? = null
      // evaluate is true when __typename is any one of these fifteen type names. For example,
      // PinotDefaultGamesSdkHomePage matches and the fragment is read, while a name outside the
      // list leaves pinotSectionListPage null.
      if (possibleTypes("AB71816_PinotDefaultDetailsPage", "CREX_PinotConversationalQuerySearchPage", "PinotDefaultBrowsePage",
        "PinotDefaultEntitySearchPage", "PinotDefaultGamesSdkHomePage", "PinotDefaultGamesSdkPage", "PinotDefaultHomePage",
        "PinotDefaultKidsHubHomePage", "PinotDefaultMobileFeedsPage", "PinotDefaultPostPlayPage", "PinotDefaultPreQuerySearchPage",
        "PinotDefaultQuerySearchPage", "PinotDetDefaultPreAppPage", "PinotMessagingDefaultPage", "PinotPausedPlaybackAdPage").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Goes back to the start of the buffered object, so the fragment adapter reads every
        // field, including those skipped above.
        reader.rewind()
        _pinotSectionListPage = PinotSectionListPageImpl_ResponseAdapter.PinotSectionListPage.fromJson(reader, customScalarAdapters)
      }
      // Only __typename is certain to be set; pinotSectionListPage is null whenever the type did
      // not match.
      return PinotGamesSdkMenuPageNewQuery.PinotGamesSdkHomePage(
        __typename = __typename,
        pinotSectionListPage = _pinotSectionListPage
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotGamesSdkMenuPageNewQuery.PinotGamesSdkHomePage) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, and only
      // when the fragment is present.
      value.pinotSectionListPage?.let { PinotSectionListPageImpl_ResponseAdapter.PinotSectionListPage.toJson(writer, customScalarAdapters, it) }
    }
  }

  public object GlobalAsset : Adapter<PinotGamesSdkMenuPageNewQuery.GlobalAsset> {
    /**
     * unifiedEntityId is case 0 and artwork is case 1 in the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("unifiedEntityId", "artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkMenuPageNewQuery.GlobalAsset {
      var _unifiedEntityId: String? = null
      var _artwork: PinotGamesSdkMenuPageNewQuery.Artwork? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unifiedEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          // Not buffered: Artwork never rewinds, so obj() without buffering is enough, and a JSON
          // null artwork gives null.
          1 -> _artwork = Artwork.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // unifiedEntityId is required and throws through missingField if it is absent; artwork may
      // stay null.
      return PinotGamesSdkMenuPageNewQuery.GlobalAsset(
        unifiedEntityId = _unifiedEntityId ?: missingField(reader, "unifiedEntityId"),
        artwork = _artwork
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotGamesSdkMenuPageNewQuery.GlobalAsset) {
      writer.name("unifiedEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.unifiedEntityId)
      writer.name("artwork")
      // A null artwork is written as JSON null, so the artwork key is always emitted.
      Artwork.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  public object Artwork : Adapter<PinotGamesSdkMenuPageNewQuery.Artwork> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PinotGamesSdkMenuPageNewQuery.Artwork {
      var _url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // url may be JSON null or absent; either way it ends as null without an error.
          0 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PinotGamesSdkMenuPageNewQuery.Artwork(
        url = _url
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: PinotGamesSdkMenuPageNewQuery.Artwork) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
