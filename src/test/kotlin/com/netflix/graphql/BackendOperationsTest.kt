package com.netflix.graphql

import com.apollographql.apollo.api.Optional
import com.netflix.games.backend.StandInBackend
import com.netflix.games.messaging.deeplinks.data.GenerateDeepLinkCall
import com.netflix.msl.msg.MessageHeader
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressReadSlotQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpProgressSaveSlotMutation
import com.netflix.nfgsdk.internal.graphql.data.UpiHandleAvailabilityQuery
import com.netflix.nfgsdk.internal.graphql.data.WebsocketAccessTokenMutation
import com.netflix.nfgsdk.internal.graphql.data.type.LoginCredentials
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.playeridentity.HandleResultStatus
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import java.util.concurrent.atomic.AtomicReference
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.netflix.games.backend.BackendState
import com.netflix.games.backend.ProgressionState
import com.netflix.nfgsdk.internal.graphql.data.AchievementsQuery
import com.netflix.nfgsdk.internal.graphql.data.GetAggregatedStatValueQuery
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesQuery
import com.netflix.nfgsdk.internal.graphql.data.SubmitStatsBatchMutation
import com.netflix.nfgsdk.internal.graphql.data.UnlockAchievementsMutation
import com.netflix.nfgsdk.internal.graphql.data.type.NGPStat_SubmitStatValueAsIntInput
import com.netflix.nfgsdk.internal.graphql.data.type.UnlockInput
import org.junit.Assert.assertNull
import com.netflix.games.discovery.data.DiscoveryDataSourceImpl
import com.netflix.games.player.access.ErrorLogger
import com.netflix.mediaclient.util.DeviceTypeUtils
import com.netflix.nfgsdk.internal.auth.AuthorizationCodeFetcher
import com.netflix.nfgsdk.internal.graphql.data.AcceptFriendshipInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.LeaderboardTopEntriesPrevOccurrenceQuery
import com.netflix.nfgsdk.internal.graphql.data.NgpFriendshipSendInvitationMutation
import com.netflix.nfgsdk.internal.graphql.data.NgpPlayerPrivacyAddBlockMutation
import com.netflix.nfgsdk.internal.graphql.data.RemoveFriendMutation
import com.netflix.nfgsdk.internal.graphql.data.SavePreferredLanguageMutation
import com.netflix.nfgsdk.internal.graphql.data.SetPreferredLanguageMutation
import com.netflix.nfgsdk.internal.graphql.data.type.FriendshipAcceptInvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.HttpClientStack
import com.netflix.nfgsdk.internal.graphql.data.type.NGPFriendshipSendInvitationInput
import com.netflix.nfgsdk.internal.graphql.data.type.VolleyLogMarkerLogMarker
import com.netflix.nfgsdk.internal.graphql.impl.ArtworkRequestFactory
import com.netflix.nfgsdk.internal.graphql.impl.FixedMetricsCollector

/**
 * The player-data operations of jobs 12, 16, 18 and 22 (handle, cloud-save slots, links, websocket token), the
 * progression ones of jobs 13, 14 and 15 (achievements, stats, leaderboards and their previous occurrence), job 9's
 * player authorization code, job 11's preferred language, job 21's social operations and job 27's discovery pages
 * through the SDK's own GraphQL stack, as GraphQLTransportTest builds it, to the stand-in backend, as a
 * signed-in player: the sender keeps the user tokens a reply header hands out, as the MSL agent does.
 * Not here: a taken or refused handle (its reply's alert is read by the hidden AlertFieldsAdapter) and a link
 * whose maker has no icon (the icon-unavailable branch's adapter is hidden too), and the social lists (friends,
 * invitations, suggestions, blocks, a player by handle), whose players are read by the hidden PlayerFields adapter.
 */
@RunWith(RobolectricTestRunner::class)
class BackendOperationsTest {
    private val user = AtomicReference<MessageHeader?>()
    private lateinit var backend: StandInBackend
    private lateinit var client: GraphQLClient
    private lateinit var guid: String
    private lateinit var ben: BackendState.Profile
    private lateinit var cleo: BackendState.Profile

    @Before
    fun signIn() {
        backend = StandInBackend.start().pointSdkAtIt()
        val account = backend.state().addAccount("ana@example.com", "secret")
        guid = account.addProfile("Ana").iconUrl("https://example.com/ana.png").guid()
        ben = account.addProfile("Ben").handle("benny#0001")
        cleo = account.addProfile("Cleo")
        client = signedInGraphQLClient(RuntimeEnvironment.getApplication(), user)
        assertEquals(guid, user.get()!!.userId)
    }

    @After
    fun close() = backend.close()

    @Test
    fun freeHandleIsAvailableAndSaved() {
        val free = callIdlingMainLooper { client.query(UpiHandleAvailabilityQuery("anna")) }.data!!.upiHandleAvailability!!
        assertEquals("anna is available.", free.onUPIHandleAvailable!!.localizedDescription!!.localizedStringFields.value)
        val saved = callIdlingMainLooper { SetHandleRequest(client, "anna").execute() }
        assertEquals(HandleResultStatus.Ok, saved.status)
        assertEquals("anna", saved.handle!!.fullHandle)
    }

    @Test
    fun slotSavedIsReadBackAndAStaleSaveConflicts() {
        val saved = callIdlingMainLooper { client.mutate(NgpProgressSaveSlotMutation("slot1", null, "AQID", null)) }
            .data!!.ngpProgressSaveSlot!!.onSaveSlotSuccess!!.slot.currentSnapshot.snapshotLite.id
        val read = callIdlingMainLooper { client.query(NgpProgressReadSlotQuery("slot1")) }.data!!.ngpProgressSlot!!.onSlot!!
        assertEquals(saved, read.currentSnapshot.snapshot.id)
        assertEquals("AQID", read.currentSnapshot.snapshot.directDownload.base64Data)

        val stale = callIdlingMainLooper { client.mutate(NgpProgressSaveSlotMutation("slot1", null, "BAUG", null)) }
            .data!!.ngpProgressSaveSlot!!.onSlotConflictError!!
        assertEquals(saved, stale.currentSnapshot!!.snapshot.id)
        assertEquals(false, stale.isMultiDevice)
    }

    /** Reading the link's context back stops at the player fields' hidden field name (PlayerFieldsImpl_ResponseAdapter). */
    @Test
    fun linkIsCreated() {
        val url = callIdlingMainLooper { GenerateDeepLinkCall(client, guid, "r-1", "AQID").generateLink() }.result.data!!
        assertTrue(url.toString().contains("/l/"))
    }

    @Test
    fun websocketTokenIsIssuedToTheSignedInUser() {
        val token = callIdlingMainLooper { client.mutate(WebsocketAccessTokenMutation("master-token")) }
            .data!!.ngpCreateGamingWebSocketAccessToken.onNGPCreateGamingWebSocketAccessTokenSuccess!!
        assertTrue(token.gamingWebSocketAccessToken.isNotEmpty())
        assertNotNull(java.util.Base64.getDecoder().decode(token.nonceB64))
    }

    @Test
    fun unlockedAchievementIsListedUnlocked() {
        backend.state().progression().addAchievement("first-win", "First win", "Win a match", "You won a match")
        backend.state().progression().addAchievement("ten-wins", "Ten wins", "Win ten matches", "You won ten matches")
        val unlocked = callIdlingMainLooper { client.mutate(UnlockAchievementsMutation(listOf(UnlockInput("first-win", "k-1")))) }
            .data!!.ngpAchievementUnlock.single().onNGPAchievementUnlockSuccess!!
        assertEquals("first-win", unlocked.achievementName)

        val listed = callIdlingMainLooper { client.query(AchievementsQuery()) }.data!!.ngpAchievements.associate {
            it.achievement.name to it.achievement.status.achievementStatus
        }
        assertEquals(unlocked.unlockedAt, listed.getValue("first-win").onNGPAchievement_Unlocked!!.unlockedAt)
        assertNull(listed.getValue("ten-wins").onNGPAchievement_Unlocked)
        assertNotNull(listed.getValue("ten-wins").onNGPAchievement_Locked)
    }

    @Test
    fun submittedStatsAreAggregatedAndReadBack() {
        backend.state().progression().addStat("coins", ProgressionState.Aggregation.SUM)
        val outcomes = callIdlingMainLooper {
            client.mutate(SubmitStatsBatchMutation(listOf(NGPStat_SubmitStatValueAsIntInput("coins", 3, "k-1"),
                NGPStat_SubmitStatValueAsIntInput("coins", 4, "k-2"))))
        }.data!!.ngpStat_submitStatValuesAsInts
        assertEquals(7, outcomes.last().statOutcome.onNGPStat_SubmitStatValueAsIntSuccess!!.aggregatedStatValue)

        val read = callIdlingMainLooper { client.query(GetAggregatedStatValueQuery("coins")) }
            .data!!.ngpStat_aggregatedStatValue!!.aggregatedStatOutcome.onNGPStat_StatValueSuccess!!
        assertEquals(7, read.aggregatedStatValueAsInt)
    }

    @Test
    fun topEntriesAreOrderedBySubmittedScores() {
        backend.state().progression().addStat("score", ProgressionState.Aggregation.MAX)
        backend.state().progression().addLeaderboard("weekly", "score").submitted(ben, "score", 50).submitted(cleo, "score", 10)
        callIdlingMainLooper { client.mutate(SubmitStatsBatchMutation(listOf(NGPStat_SubmitStatValueAsIntInput("score", 30, "k-1")))) }

        val page = callIdlingMainLooper { client.query(LeaderboardTopEntriesQuery("weekly", 10)) }
            .data!!.ngpLeaderboard!!.onNGPLeaderboard!!.topEntries!!.leaderboardEntries
        val entries = page.edges.map { it.node.leaderboardEntry }
        assertEquals(listOf(50, 30, 10), entries.map { it.statValueAsInt })
        assertEquals(listOf(ben.guid(), guid, cleo.guid()), entries.map { it.player.publicUser.id })
        assertEquals(listOf(1, 2, 3), entries.map { it.rank })
    }

    /** Job 21: an invitation sent, then accepted by its receiver, is a friendship (removed once); a block is kept. */
    @Test
    fun acceptedInvitationIsAFriendshipAndABlockIsKept() {
        val dan = backend.state().addAccount("dan@example.com", "secret").addProfile("Dan").guid()
        val sent = callIdlingMainLooper { client.mutate(NgpFriendshipSendInvitationMutation(NGPFriendshipSendInvitationInput(dan))) }
            .data!!.ngpFriendship_sendInvitation.onNGPFriendship_SendInvitationSuccess!!
        assertEquals(dan, sent.receiverId)

        callIdlingMainLooper { client.mutate(NgpLoginMutation(LoginCredentials("dan@example.com", "secret", Optional.Absent), null, ProfileIconSize.SQUARE_64, null)) }
        val accepted = callIdlingMainLooper { client.mutate(AcceptFriendshipInvitationMutation(FriendshipAcceptInvitationInput(guid))) }
            .data!!.ngpFriendship_acceptInvitation.onNGPFriendship_AcceptInvitationSuccess!!
        assertEquals(guid, accepted.senderId)
        val removed = callIdlingMainLooper { client.mutate(RemoveFriendMutation(VolleyLogMarkerLogMarker(guid))) }.data!!.ngpFriendship_removeFriend
        assertEquals(guid, removed.onRemoveFriendSuccess!!.playerId)
        assertNotNull(callIdlingMainLooper { client.mutate(RemoveFriendMutation(VolleyLogMarkerLogMarker(guid))) }
            .data!!.ngpFriendship_removeFriend.onFriendshipNotFoundError)

        val blocked = callIdlingMainLooper { client.mutate(NgpPlayerPrivacyAddBlockMutation(HttpClientStack(guid))) }.data!!.ngpPlayerPrivacy_addPlayerBlock
        assertEquals(guid, blocked.onNGPPlayerPrivacy_AddPlayerBlockSuccess!!.blockedId)
        assertNotNull(callIdlingMainLooper { client.mutate(NgpPlayerPrivacyAddBlockMutation(HttpClientStack(guid))) }
            .data!!.ngpPlayerPrivacy_addPlayerBlock.onNGPPlayerPrivacy_DuplicatePlayerBlockError)
    }

    /** Job 27: the games menu page, as the discovery data source asks for it, has a section of the games the server knows. */
    @Test
    fun discoveryHomeHasASectionOfTheKnownGames() {
        backend.state().game().set("game.gameId", 81000001).set("game.title", "Space Cats").set("game.artwork.url", "https://img/sc.webp")
        backend.state().unifiedEntity("Game:81000002").set("title", "Moon Dogs")
        val context = RuntimeEnvironment.getApplication()
        val discovery = DiscoveryDataSourceImpl().apply {
            configure(client, ArtworkRequestFactory(FixedMetricsCollector(DeviceTypeUtils.getImageResolutionClass(context)), context))
        }
        val page = callIdlingMainLooper { discovery.requestDiscoveryHome(null, guid, "US") }!!.pinotGamesSdkHomePage!!.pinotSectionListPage!!
        val section = page.sections!!.edges!!.single().pinotSectionEdge.node!!.pinotSectionData!!
        assertEquals("Games", section.displayString)
        val icons = section.pinotCarouselSection!!.entities!!.pinotEntityConnection.edges!!
            .map { it.node!!.pinotUIEntity.pinotAppIconEntityTreatment!! }
        assertEquals(listOf("Space Cats", "Moon Dogs"), icons.map { it.unifiedEntity!!.onGame!!.title })
        assertEquals("https://img/sc.webp", icons.first().contextualArtwork!!.icon!!.basicImage.url)
        assertEquals("Moon Dogs", callIdlingMainLooper { discovery.requestGameDetail(81000002, guid) }!!.onGame.gameSummary.title)
    }

    /** Leaderboards (job 15): an ended occurrence keeps its ranking while the next one ranks only newer values. */
    @Test
    fun previousOccurrenceKeepsItsRanking() {
        backend.state().progression().addStat("score", ProgressionState.Aggregation.MAX)
        backend.state().progression().addLeaderboard("weekly", "score").submitted(ben, "score", 50)
            .endOccurrence("weekly").submitted(cleo, "score", 10)

        val previous = callIdlingMainLooper { client.query(LeaderboardTopEntriesPrevOccurrenceQuery("weekly", 10)) }
            .data!!.ngpLeaderboard_previousOccurrence!!.onNGPLeaderboard!!.topEntries!!.leaderboardEntries
        assertEquals(listOf(ben.guid()), previous.edges.map { it.node.leaderboardEntry.player.publicUser.id })
        val current = callIdlingMainLooper { client.query(LeaderboardTopEntriesQuery("weekly", 10)) }
            .data!!.ngpLeaderboard!!.onNGPLeaderboard!!.topEntries!!.leaderboardEntries
        assertEquals(listOf(cleo.guid()), current.edges.map { it.node.leaderboardEntry.player.publicUser.id })
    }

    /** Job 9: the authorization code the SDK fetches names the signed-in player to the game's server. */
    @Test
    fun authorizationCodeNamesThePlayer() {
        val code = callIdlingMainLooper { AuthorizationCodeFetcher(client, object : ErrorLogger {
            override fun logError(errorCode: Int, errorMessage: String?) = Unit
        }).fetchAuthorizationCode() }.data!!
        assertEquals(guid, backend.state().redeemAuthorizationCode(code)!!.guid())
    }

    /** Job 11: a language of the game is saved, another is refused, and a reset brings back the profile's own. */
    @Test
    fun preferredLanguageIsSavedAndReset() {
        backend.state().game().set("game.supportedLanguages", org.json.JSONArray(listOf("en", "fr-CA")))
        val saved = callIdlingMainLooper { client.mutate(SavePreferredLanguageMutation("fr-CA")) }.data!!.ngpPlayer_savePreferredLanguage!!
        assertEquals("fr-CA", saved.onNGPPlayer_SavePreferredLanguageSuccess!!.preferredLanguageForGame)
        assertNotNull(callIdlingMainLooper { client.mutate(SavePreferredLanguageMutation("de")) }
            .data!!.ngpPlayer_savePreferredLanguage!!.onNGPPlayer_PreferredLanguageInvalidError)
        assertEquals("en", callIdlingMainLooper { client.mutate(SetPreferredLanguageMutation()) }.data!!.payload!!.success!!.language)
    }
}
