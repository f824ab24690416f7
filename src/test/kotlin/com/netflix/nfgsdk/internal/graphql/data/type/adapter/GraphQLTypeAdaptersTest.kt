/*
 * Writes LoginCredentials through their generated input adapter into an okio buffer and compares
 * the exact JSON text. It also round-trips GameReleaseStatus values through their response
 * adapter. The input adapter writes the fields alone, so the helper opens and closes the
 * surrounding object itself.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.netflix.nfgsdk.internal.graphql.data.type.GameReleaseStatus
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/** The schema types' adapters: what the sign-in sends and the release status that the start reads. */
class GraphQLTypeAdaptersTest {

    /**
     * Returns the JSON exactly as written, field order included, so the expected strings must
     * match character for character.
     */
    private fun sent(credentials: LoginCredentials): String {
        val buffer = Buffer()
        BufferedSinkJsonWriter(buffer).use {
            it.beginObject()
            // No custom scalar adapters are supplied; the fields written are plain strings.
            LoginCredentials_InputAdapter.toJson(it, CustomScalarAdapters.Empty, credentials)
            it.endObject()
        }
        return buffer.readUtf8()
    }

    @Test
    fun loginCredentialsSendTheCountryCodeOnlyWhenPresent() {
        assertEquals("""{"userLoginId":"ana@example.com","password":"secret"}""",
            sent(LoginCredentials("ana@example.com", "secret", Optional.Absent)))
        assertEquals("""{"userLoginId":"ana@example.com","password":"secret","countryCode":"FR"}""",
            sent(LoginCredentials("ana@example.com", "secret", Optional.present("FR"))))
    }

    @Test
    fun releaseStatusRoundTripsAndAnUnknownValueReadsAsUnknown() {
        // Wraps the raw name in quotes to make a JSON string and reads it back as a status.
        fun read(raw: String) = NGP_GameReleaseStatus_ResponseAdapter.fromJson(
            BufferedSourceJsonReader(Buffer().writeUtf8("\"$raw\"")), CustomScalarAdapters.Empty)
        for (status in listOf(GameReleaseStatus.SUNSET, GameReleaseStatus.RELEASED, GameReleaseStatus.UNAVAILABLE)) {
            val buffer = Buffer()
            BufferedSinkJsonWriter(buffer).use { NGP_GameReleaseStatus_ResponseAdapter.toJson(it, CustomScalarAdapters.Empty, status) }
            // toJson writes a quoted JSON string; trim strips the quotes, and read adds them back
            // before parsing.
            assertEquals(status, read(buffer.readUtf8().trim('"')))
        }
        // A name the enum does not know maps to UNKNOWN__ instead of failing the read.
        assertEquals(GameReleaseStatus.UNKNOWN__, read("NEW_STATUS"))
    }
}
