/*
 * Converts the multi-headline section fragment between JSON and its Kotlin model through four
 * nested Apollo adapters: the top adapter hands orientation entries to OrientationGradient and the
 * banner to Artwork, which hands its artwork to ArtworkUrl. Nested adapters are only used through
 * obj(), which opens and closes the JSON object around the name/value pairs they read and write.
 * The nullable() and list() wrappers add null and array handling. Reading fills local variables
 * key by key and builds the model once the object has no more listed names.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.FetchPlayerAutoGenHandlesError
import com.netflix.nfgsdk.internal.graphql.data.fragment.PinotMultiHeadlineSectionTreatment as BannerFragment
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.PinotOrientation_ResponseAdapter

object PinotMultiHeadlineSectionTreatmentImpl_ResponseAdapter {
  object PinotMultiHeadlineSectionTreatment : Adapter<BannerFragment> {
    /**
     * Order matters because selectName returns a position in this list and the when branches below
     * are keyed to those positions, so inserting or reordering a name without renumbering the
     * branches sends values to the wrong variable.
     */
    private val names: List<String> = listOf("id", "headline", "subHeadline", "orientationMetadata",
        "banner")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerFragment {
      // Locals start null so that absent keys can be detected, and a key that appears twice simply
      // overwrites the earlier value.
      var id: String? = null
      var headline: String? = null
      var subHeadline: String? = null
      var orientationMetadata: List<BannerFragment.OrientationMetadatum?>? = null
      var banner: BannerFragment.Banner? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> headline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> subHeadline = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from outside in: a JSON array that may itself be null, holding entries
          // that may each be null, each entry an object read by OrientationGradient. For example,
          // [null, {...}] gives a two-element list whose first element is null.
          3 -> orientationMetadata = OrientationGradient.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          4 -> banner = Artwork.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> {
            // Reached when selectName finds no further listed name. Only id is required, and
            // missingField throws, so headline, subHeadline, orientationMetadata and banner may
            // all stay null. For {"id":"a"} the result is BannerFragment("a", null, null, null,
            // null), while {"headline":"x"} fails.
            if (id == null) {
              missingField(reader, "id")
            }

            return BannerFragment(id, headline, subHeadline,
                orientationMetadata, banner)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BannerFragment,
    ) {
      // Writes every field, nulls included, in the same order as names. Each name() call must come
      // before its value, and the enclosing braces come from the obj() wrapper or the caller, not
      // from here.
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("headline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.headline)
      writer.name("subHeadline")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.subHeadline)
      writer.name("orientationMetadata")
      OrientationGradient.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.orientationMetadata)
      writer.name("banner")
      Artwork.obj().nullable().toJson(writer, customScalarAdapters, value.banner)
    }
  }

  object OrientationGradient : Adapter<BannerFragment.OrientationMetadatum> {
    private val names: List<String> = listOf("orientation", "showGradient")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerFragment.OrientationMetadatum {
      var orientation: FetchPlayerAutoGenHandlesError? = null
      var showGradient: Boolean? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> orientation = PinotOrientation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> showGradient = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> {
            // Unlike at the top level, both keys are required here. A showGradient of false is
            // non-null and passes; only an absent key fails.
            if (orientation == null) {
              missingField(reader, "orientation")
            }

            if (showGradient == null) {
              missingField(reader, "showGradient")
            }

            return BannerFragment.OrientationMetadatum(orientation, showGradient)
          }
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BannerFragment.OrientationMetadatum,
    ) {
      writer.name("orientation")
      PinotOrientation_ResponseAdapter.toJson(writer, customScalarAdapters, value.orientation)
      writer.name("showGradient")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.showGradient)
    }
  }

  object Artwork : Adapter<BannerFragment.Banner> {
    private val names: List<String> = listOf("artwork")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerFragment.Banner {
      var artwork: BannerFragment.Artwork? = null

      // No key is required in Artwork or ArtworkUrl, so {} yields Banner(null) and an artwork
      // object without url yields Artwork(null).
      while(true) {
        when (reader.selectName(names)) {
          0 -> artwork =
              ArtworkUrl.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> return BannerFragment.Banner(artwork)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BannerFragment.Banner,
    ) {
      writer.name("artwork")
      ArtworkUrl.obj().nullable().toJson(writer, customScalarAdapters, value.artwork)
    }
  }

  object ArtworkUrl : Adapter<BannerFragment.Artwork> {
    private val names: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        BannerFragment.Artwork {
      var url: String? = null

      while(true) {
        when (reader.selectName(names)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> return BannerFragment.Artwork(url)
        }
      }
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: BannerFragment.Artwork,
    ) {
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
