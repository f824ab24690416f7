/*
 * Converts Room columns: both enums are stored as their int values, and the evidence list is
 * stored as a JSON string using the shared Gson instance.
 */
package com.netflix.games.social.db

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import com.netflix.mediaclient.util.GsonProvider
import java.lang.reflect.Type

class SocialTypeConverters {
    @TypeConverter
    fun toSocialPlayerState(value: Int) = SocialRelationship.valueTypeMap[value]

    @TypeConverter
    fun fromSocialPlayerState(state: SocialRelationship) = state.value

    @TypeConverter
    fun fromSocialNotificationState(value: SocialNotificationState) = value.value

    /**
     * An int that matches no entry is read back as NONE instead of failing.
     */
    @TypeConverter
    fun toSocialNotificationState(value: Int) = SocialNotificationState.entries
        .find { it.value == value }
            ?: SocialNotificationState.NONE

    @TypeConverter
    fun fromSocialEvidenceList(value: String): List<SocialEvidence> {
        // The TypeToken keeps the generic element type, so Gson builds SocialEvidence objects
        // instead of plain maps.
        val listType: Type = object : TypeToken<List<SocialEvidence>>() {}.type
        return GsonProvider.getGson().fromJson(value, listType)
    }

    @TypeConverter
    fun toSocialEvidenceList(list: List<SocialEvidence>): String {
        return GsonProvider.getGson().toJson(list)
    }
}
