/*
 * Exposes social features as suspend calls: showing panels, fetching presence, friend and blocked
 * lists, and running a social operation. Each call takes a start time and a fresh correlation id
 * and reports a start event to SocialTelemetry. It then checks for a selected player or profile
 * and a feature flag, and reports the matching end event. Early exits report elapsed 0 with code
 * -3 when no player or profile is selected, or -9 when the feature is off. Data-returning calls
 * build their repository per call, turn exceptions into error results through handleError, and
 * finish with syncPlayerEntries.
 */
package com.netflix.games.social

import android.content.Context
import com.netflix.games.Error
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.games.logging.Logger
import com.netflix.games.logging.Loggable
import com.netflix.games.player.profiles.Profile
import com.netflix.games.social.db.SocialDatabaseManager
import com.netflix.games.social.network.CompositeMetricsCollector
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.operations.BlockedPlayers
import com.netflix.games.social.friends.FriendsRepository
import com.netflix.games.social.telemetry.DefaultSocialTelemetry
import com.netflix.games.social.telemetry.SocialTelemetry
import com.netflix.games.social.ui.models.SocialPlayer as SocialProfileModel
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.cloudsave.util.CorrelationId
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Social service: player panels, presence, profile lists and social operations,
 * each call reported to telemetry with its elapsed time.
 */
internal class SocialServiceImpl(
    private val context: Context,
    private val userAgent: UserAgent,
    private val features: SocialFeatures,
    private val settings: SdkConfigAgent,
    override val logger: Logger,
    override val tag: String = "nf_socialServiceImpl",
    private val reporter: SocialTelemetry = DefaultSocialTelemetry(),
    override val coroutineContext: CoroutineContext = Dispatchers.IO + SupervisorJob() +
        CoroutineName("SocialServiceImpl")
) : Loggable, SocialService, CoroutineScope {

    /**
     * Unit-returning call, so its failures reach only telemetry, never the caller. The profile
     * check runs before the feature check, so with neither present the end event carries -3.
     */
    override suspend fun reportPlayer(profileId: String) {
        val t0 = Timing.Clock.now()
        val corrId = CorrelationId.generate()
        reporter.onReportPlayerStart(profileId, corrId)

        userAgent.getCurrentProfile() ?: run {
            reporter.onReportPlayerEnd(0, corrId, null, Error(-3)); return
        }
        if (!features.isReportPlayerEnabled()) {
            reporter.onReportPlayerEnd(0, corrId, null, Error(-9)); return
        }

        userAgent.clientContext.sdkUi
            .showReportPlayerPanel(profileId)

        // The elapsed time covers only the period until showReportPlayerPanel returns.
        reporter.onReportPlayerEnd(Timing.Clock.now() - t0, corrId)
    }

    /**
     * Gated on the current player id, not the profile. The list of ids is handed unchanged to
     * CompositeMetricsCollector.
     */
    override suspend fun getPresence(profileId: List<String>): NetflixResult<Map<String, PresenceInfoResult>> {
        val start = Timing.Clock.now()
        val corrId = CorrelationId.generate()
        reporter.onPresenceStart(profileId, corrId)

        userAgent.getCurrentPlayerId() ?: run {
            val err: NetflixResult<Map<String, PresenceInfoResult>> =
                NetflixResult.withError(-3, "player not selected")
            reporter.onPresenceEnd(err, 0, corrId); return err
        }

        if (!features.isSocialEnabled()) {
            val err: NetflixResult<Map<String, PresenceInfoResult>> =
                NetflixResult.withError(-9, "feature not supported")
            reporter.onPresenceEnd(err, 0, corrId); return err
        }

        // Any Exception from building or collecting is caught, so the end event and sync still run
        // and the caller receives an error result instead of a throw.
        val result: NetflixResult<Map<String, PresenceInfoResult>> = try {
            val repo = CompositeMetricsCollector(
                userAgent.graphQLRepository, profileId
            )
            repo.collect()
        } catch (e: Exception) {
            handleError(e)
        }

        // Runs only after the try/catch, so early exits for -3 or -9 skip syncPlayerEntries.
        reporter.onPresenceEnd(result, Timing.Clock.now() - start, corrId)
        syncPlayerEntries()
        return result
    }

    /**
     * Registration and unregistration are delegated entirely to features, with no telemetry.
     */
    override fun registerEventHandler(handler: SocialEventHandler) = features.registerEventHandler(handler)

    override fun unregisterEventHandler(handler: SocialEventHandler) = features.unregisterEventHandler(handler)

    /**
     * Runs the operation through features and returns only the resulting id. Telemetry receives
     * that same id-only result.
     */
    override suspend fun performSocialOperation(profileId: String): NetflixResult<String> {
        val start = Timing.Clock.now()
        val corrId = CorrelationId.generate()
        reporter.onSocialOperationStart(profileId, corrId)

        // Unlike its siblings, this call is gated on the current profile guid.
        userAgent.getCurrentProfileGuid() ?: run {
            val err: NetflixResult<String> = NetflixResult.withError(-3, "player not selected")
            reporter.onSocialOperationEnd(profileId, err, 0, corrId)
            return err
        }

        if (!features.isSocialEnabled()) {
            val err: NetflixResult<String> = NetflixResult.withError(-9, "feature not supported")
            reporter.onSocialOperationEnd(profileId, err, 0, corrId)
            return err
        }

        val result: NetflixResult<SocialOperationResult> = try {
            // If features does not implement SocialOperationHandler, the resulting
            // ClassCastException is caught below and becomes code -1.
            val relRepo = features as SocialOperationHandler
            relRepo.performOperation(profileId)
        } catch (e: Exception) { handleError(e) }

        val elapsedMs = Timing.Clock.now() - start
        // Keeps just the id and passes the error through. A failed result with null data therefore
        // yields a null id plus the original error.
        val idResult = NetflixResult(result.data?.id, result.error)
        reporter.onSocialOperationEnd(profileId, idResult, elapsedMs, corrId)
        syncPlayerEntries()
        return idResult
    }

    /**
     * Returns the current player's friends as plain Profile objects through FriendsRepository.
     */
    override suspend fun getSocialProfiles(): NetflixResult<List<Profile>> {
        val start = Timing.Clock.now(); val corrId = CorrelationId.generate()
        reporter.onSocialProfilesStart(corrId)

        userAgent.getCurrentPlayerId() ?: run {
            val err: NetflixResult<List<Profile>> = NetflixResult.withError(-3, "player not selected")
            reporter.onSocialProfilesEnd(err, 0, corrId); return err
        }
        if (!features.isSocialEnabled()) {
            val err: NetflixResult<List<Profile>> = NetflixResult.withError(-9, "feature not supported")
            reporter.onSocialProfilesEnd(err, 0, corrId); return err
        }

        val result: NetflixResult<List<Profile>> = try {
            // A features.socialDb() that is not a SocialDatabaseManager throws ClassCastException,
            // which handleError maps to -1.
            val socialDb = features.socialDb() as SocialDatabaseManager
            // The repository gets its own correlation id, distinct from the one sent to telemetry
            // for this call.
            val corrIdDiff = CorrelationId.generate()
            val editRepo = FriendsRepository(
                                context,
                                userAgent,
                                socialDb,
                                features.socialApiClient(),
                                corrIdDiff,
                                settings
            )
            // mapResult converts the SocialProfileModel list to Profiles; toProfileList then
            // passes that list through unchanged.
            editRepo.getFriends().mapResult(Companion::toProfileList)
        } catch (e: Exception) { handleError(e) }

        reporter.onSocialProfilesEnd(result, Timing.Clock.now() - start, corrId)
        syncPlayerEntries()
        return result
    }

    /**
     * Same flow as getSocialProfiles, but gated by isBlockPlayerEnabled rather than
     * isSocialEnabled, and backed by BlockedPlayers.
     */
    override suspend fun getBlockedProfiles(): NetflixResult<List<Profile>> {
        val start = Timing.Clock.now(); val corrId = CorrelationId.generate()
        reporter.onBlockedProfilesStart(corrId)

        userAgent.getCurrentPlayerId() ?: run {
            val err: NetflixResult<List<Profile>> = NetflixResult.withError(-3, "player not selected")
            reporter.onBlockedProfilesEnd(err, 0, corrId); return err
        }

        if (!features.isBlockPlayerEnabled()) {
            val err: NetflixResult<List<Profile>> = NetflixResult.withError(-9, "feature not supported")
            reporter.onBlockedProfilesEnd(err, 0, corrId); return err
        }

        val result: NetflixResult<List<Profile>> = try {
            val db = features.socialDb() as SocialDatabaseManager
            val corrId2 = CorrelationId.generate()
            val repo = BlockedPlayers(context, userAgent, db, features.socialApiClient(), corrId2, settings)
            val listData = repo.fetchBlockedPlayers()
            listData.mapResult(Companion::toProfileList)

        } catch (e: Exception) { handleError(e) }

        reporter.onBlockedProfilesEnd(result, Timing.Clock.now() - start, corrId)
        syncPlayerEntries()
        return result
    }

    /**
     * Opens the block panel under the same guard order as reportPlayer: profile first, then the
     * block feature flag.
     */
    override suspend fun blockPlayer(profileId: String) {
        val t0 = Timing.Clock.now(); val corrId = CorrelationId.generate()
        reporter.onBlockPlayerStart(profileId, corrId)

        userAgent.getCurrentProfile() ?: run {
            reporter.onBlockPlayerEnd(0, corrId, null, Error(-3)); return
        }
        if (!features.isBlockPlayerEnabled()) {
            reporter.onBlockPlayerEnd(0, corrId, null, Error(-9)); return
        }

        userAgent.clientContext.sdkUi
            .showBlockPlayerPanel(profileId)

        reporter.onBlockPlayerEnd(Timing.Clock.now() - t0, corrId)
    }

    /**
     * Opens the social player panel, gated by isSocialEnabled after the profile check.
     */
    override suspend fun showSocialPlayer(profileId: String) {
        val t0 = Timing.Clock.now(); val corrId = CorrelationId.generate()
        reporter.onShowSocialPlayerStart(profileId, corrId)

        userAgent.getCurrentProfile() ?: run {
            reporter.onShowSocialPlayerEnd(0, corrId, null, Error(-3)); return
        }
        if (!features.isSocialEnabled()) {
            reporter.onShowSocialPlayerEnd(0, corrId, null, Error(-9)); return
        }

        userAgent.clientContext.sdkUi
            .showSocialPlayerPanel(profileId)

        reporter.onShowSocialPlayerEnd(Timing.Clock.now() - t0, corrId)
    }

    // Reads the current player's social entries and hands them to telemetry and the snapshot.
    private suspend fun syncPlayerEntries(): Unit = withContext(Dispatchers.IO) {
        // With no current player id, nothing is read or reported.
        val pid = userAgent.getCurrentPlayerId() ?: return@withContext
        // Reads every stored entry for this player. The same snapshot goes to telemetry and to
        // SocialSnapshot, so both see identical data.
        val snapshot = features.socialDb().getAllEntries(pid)
        reporter.onEntriesSynced(pid, snapshot)
        SocialSnapshot.update(snapshot, pid, "socialServiceImpl")
    }

    /**
     * Logs the message, then maps the exception to a code. For example, IllegalStateException("x")
     * gives -2 with message "x", while any other Exception gives -1.
     */
    private fun <T : Any> handleError(e: Exception): NetflixResult<T> =
        logError("Failed ${e.message}").let {
            when (e) {
                is IllegalStateException -> NetflixResult.withError(-2, e.message)
                else -> NetflixResult.withError(-1, e.message)
            }
        }

    companion object {
        /**
         * Succeeds only when error is null and data is non-null. Each model becomes Profile(id,
         * handle), with a null handle replaced through orEmpty.
         */
        private fun <T : Any> NetflixResult<List<SocialProfileModel>>.mapResult(
            transform: (List<Profile>) -> T
        ): NetflixResult<T> {
            val items = data
            return if (error == null && items != null) {
                val profiles = items.map {
                    Profile(
                        it.id,
                        it.handle.orEmpty()
                    )
                }
                NetflixResult.withData(transform(profiles))
            } else {
                // Data that is null with no error falls here and produces code -1 with a null
                // message.
                NetflixResult.withError(error?.code ?: -1, error?.message)
            }
        }

        /**
         * Identity transform, used as the mapResult argument when the Profile list itself is the
         * wanted result.
         */
        private fun toProfileList(profiles: List<Profile>): List<Profile> = profiles
    }
}
