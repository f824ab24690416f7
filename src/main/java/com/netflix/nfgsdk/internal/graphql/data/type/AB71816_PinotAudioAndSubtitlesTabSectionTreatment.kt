/*
 * Builds the AB71816_PinotAudioAndSubtitlesTabSectionTreatment schema object type from its name
 * alone, with no interfaces attached.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.ObjectType

class AB71816_PinotAudioAndSubtitlesTabSectionTreatment {
  companion object {
    val type: ObjectType = ObjectType.Builder(
            name = "AB71816_PinotAudioAndSubtitlesTabSectionTreatment",
          ).build()
  }
}
