/*
 * Stores game stat submissions in a local database, sends them in batches for the current profile,
 * and reports each outcome through callbacks and metrics. submitStatNow and submitStat build a
 * Stat, write it on a single-thread coroutine scope and then schedule sendStats; submitStatNow
 * also parks its callback in queuedCallbacks with a timeout timer. finishSubmitStat is the shared
 * exit: it deletes the stored stat and only reports if that delete found a row, so a timeout and a
 * send result never both answer one request. The platform listener supplies the UserAgent, user
 * status events fail callbacks or purge stats, and a network callback resends when a connection
 * appears.
 */
package com.netflix.games.progression.stats

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.HandlerThread
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.ResultHolder
import com.netflix.games.performance.crashreporting.CrashReporterProvider
import com.netflix.games.progression.stats.db.Stat
import com.netflix.games.progression.stats.db.StatsDatabase
import com.netflix.games.progression.stats.db.StatsDatabaseManager as StatsRepository
import com.netflix.games.progression.stats.logging.StatsLogger
import com.netflix.games.progression.stats.logging.*
import com.netflix.games.progression.stats.remote.AggregatedStatFetcher
import com.netflix.games.progression.stats.remote.StatsSubmitter
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.NetflixPlatformListener
import com.netflix.mediaclient.service.user.SimpleUserStatusListener
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.util.DebugConfig
import com.netflix.nfgsdk.internal.storage.cipher.SqlCipherDatabaseConfig as DatabaseProvider
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.*

class StatsManager(
    private val metrics: StatsLogger,
    context: Context,
    platform: NetflixPlatform,
    private val callbackTimeoutMs: Long = 30000,
    databaseFactory: ((provider: DatabaseProvider, name: String) -> StatsDatabase)? = null,
    private val aggregatedStatFactory: (UserAgent) -> AggregatedStatFetcher = { AggregatedStatFetcher(it) }
) : StatsClient {

    // Keyed by the stat's requestUuid; holds only submitStatNow requests still waiting for a
    // result, and an entry is removed by whichever of finishSubmitStat or cleanupPendingCallbacks
    // reaches it first.
    private val queuedCallbacks = ConcurrentHashMap<String, QueuedCallback>()
    // Null until the platform reports onInitialized; most paths treat null as error -2 through
    // checkProfileError.
    var userAgent: UserAgent? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable: Throwable ->
        handleException(-1, throwable as Exception, null)
    }
    // One worker thread, so database writes, sends and cleanups launched on scope run one at a
    // time in launch order.
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    // SupervisorJob keeps one failed coroutine from cancelling the others, and the handler logs
    // any uncaught failure with code -1 and no requestUuid.
    private val scope = CoroutineScope(dispatcher + SupervisorJob() + exceptionHandler)
    // At most one send job per profile guid, replaced by scheduleSendStats and removed by
    // sendStats when it finishes.
    private val pendingJobs: MutableMap<String, Job> = ConcurrentHashMap()

    // Uses the supplied database factory when one is given, otherwise the StatsRepository default
    // constructor.
    val database = if (databaseFactory != null) {
        StatsRepository(context, metrics, databaseFactory)
    } else {
        StatsRepository(context, metrics)
    }

    lateinit var userStatusListener: UserStatusListener

    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    init {
        platform.addListener(
            object : NetflixPlatformListener {
                // Stores the UserAgent before registering the user status listener, because
                // registerUserStatusListener dereferences it with !!.
                override fun onInitialized(userAgent: UserAgent) {
                    this@StatsManager.userAgent = userAgent
                    Log.d(TAG_NFSTATS, "onInitialized")
                    registerUserStatusListener()
                }

                override fun onInitializationFailed(status: Status) {
                    Log.e(TAG_NFSTATS, "onInitializationFailed $status")
                }
            }
        )

        HandlerThread("nf_StatsNetworkHandler").apply { start() }.quitSafely()
        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.d(TAG_NFSTATS, "NetworkCallback onAvailable")
                // Only the profile that is current when the network comes back is flushed; stats
                // stored for other profiles stay in the database.
                userAgent?.getCurrentProfileGuid()?.let { scheduleSendStats(it) }
            }
        }
        // Matches networks that offer internet over Wi-Fi or cellular.
        val networkCallbackRequest =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .build()

        (context.getSystemService(ConnectivityManager::class.java) as ConnectivityManager)
            .registerNetworkCallback(networkCallbackRequest, networkCallback)
    }

    override fun submitStatNow(
        statRecord: StatRecord,
        callback: Callback<SubmitStatRecordResult>
    ) {
        Log.d(
            TAG_NFSTATS,
            "submitStatNow(\"${statRecord.name}\", ${statRecord.value})"
        )

        // Null when the platform is not initialized or no profile is selected; the stat is still
        // built with the guid "null" so it can be logged.
        val callerGuid = userAgent?.getCurrentProfileGuid()
        val stat = StatHelper.createStat(statRecord, callerGuid ?: "null")

        metrics.logSubmitStat(stat, true)

        if (callerGuid == null) {
            // callerGuid is null only when userAgent or its current profile is null, which makes
            // checkProfileError return -2 or -3, so the !! holds.
            val errorCode = checkProfileError(null)!!
            logAndInvokeCallbacks(
                ResultHolder(NetflixResult.withError(errorCode), null),
                stat,
                fromCallback = true,
                callback
            )
            return
        }

        // The timeout task and the queue entry are both created before the stat is written, so a
        // fast send already finds the callback to answer.
        val requestUuid = stat.requestUuid
        // Fails the queued callback if the stat has not been sent in time
        val timer = Timer("callbackTimer")
        val timerTask = object : TimerTask() {
            // Cancelling the task also cancels its Timer, which ends that timer's thread.
            override fun cancel(): Boolean {
                timer.cancel()
                return super.cancel()
            }

            override fun run() {
                timer.cancel()
                Log.d(TAG_NFSTATS, "Callback timer timed out ")
                // If the send path already removed the entry, the timeout does nothing; otherwise
                // finishSubmitStat deletes the stored stat and answers with -6.
                queuedCallbacks[requestUuid]?.let {
                    finishSubmitStat(
                        ResultHolder(NetflixResult.withError(-6, "Callback timer timed out "), null),
                        it.stat
                    )
                }
            }
        }
        timer.schedule(timerTask, callbackTimeoutMs)
        val queuedCallback = QueuedCallback(
            callback,
            stat,
            timerTask
        )
        queuedCallbacks[stat.requestUuid] = queuedCallback
        Log.d(TAG_NFSTATS, "Adding queued callback for requestUuid ${stat.requestUuid}")

        scope.launch {
            writeStatToDb(stat)
            scheduleSendStats(callerGuid)
        }
    }

    // Fire-and-forget variant: the stat is stored and sent the same way, but the outcome is only
    // logged to metrics.
    override fun submitStat(statRecord: StatRecord) {
        Log.d(
            TAG_NFSTATS,
            "submitStat(\"${statRecord.name}\", ${statRecord.value})"
        )

        val callerGuid = userAgent?.getCurrentProfileGuid()
        val stat = StatHelper.createStat(statRecord, callerGuid ?: "null")

        metrics.logSubmitStat(stat, false)

        if (callerGuid == null) {
            logSubmitStatResult(
                checkProfileError(null),
                stat,
                fromCallback = false,
                null
            )
            return
        }

        scope.launch {
            writeStatToDb(stat)
            scheduleSendStats(callerGuid)
        }
    }

    // Fetches the server-side aggregate for a stat name after first trying to flush unsent stats,
    // racing the fetch against a timeout.
    override fun getAggregatedStat(name: String, callback: Callback<AggregatedStat>) {
        val requestUuid = StatHelper.newRequestUuid()
        // Whichever of the timer or the fetch coroutine takes the callback out first with
        // getAndSet(null) delivers the only result; the other finds null.
        val callbackRef = AtomicReference<Callback<AggregatedStat>?>(callback)
        metrics.logGetAggregatedStat(name, requestUuid)

        // With a null guid, only -2 (no UserAgent) or -3 (no current profile) can be returned
        // here.
        val errorCode = checkProfileError(null)
        if (errorCode != null) {
            invokeCallbackOnMain(callback, NetflixResult.withError(errorCode))
            metrics.logAggregatedStatResult(name, errorCode, requestUuid, null)
            return
        }

        val timer = Timer()
        timer.schedule(
            object : TimerTask() {
                override fun run() {
                    val callback = callbackRef.getAndSet(null) ?: return
                    invokeCallbackOnMain(callback, NetflixResult.withError(-6))
                    callbackRef.set(null)
                    metrics.logAggregatedStatResult(name, -6, requestUuid, null)
                }
            },
            callbackTimeoutMs
        )

        // Flush any pending stats that have not yet been sent to make sure stats returned
        // by getAggregateStat include all stats submitted prior.
        try {
            // If there is no UserAgent or current profile the !! throws, the flush is skipped with
            // a warning, and the fetch still runs.
            val callerGuid = userAgent?.getCurrentProfileGuid()!!
            scheduleSendStats(callerGuid)
        } catch (t: Exception) {
            Log.w(TAG_NFSTATS, "Failed to flush stats queue before fetching aggregated stat $name", t)
        }

        // The fetch is queued on the same single thread after the flush job just scheduled, so
        // that flush runs before it unless it is cancelled.
        scope.launch {
            Log.d(TAG_NFSTATS, "getAggregatedStat start")
            val aggregateStat: ResultHolder<AggregatedStat> = try {
                aggregatedStatFactory(userAgent!!).fetch(name, requestUuid)
            } catch (t: Exception) {
                Log.w(TAG_NFSTATS, "Failed to fetch aggregated Stat $name", t)
                handleException(-1, t, requestUuid)
                ResultHolder(NetflixResult.withError(-1), null)
            }

            // A result arriving after the timeout already answered -6 is not delivered, but its
            // metrics are still logged below.
            callbackRef.getAndSet(null)?.let {
                invokeCallbackOnMain(it, aggregateStat.result)
            }
            callbackRef.set(null)
            timer.cancel()
            metrics.logAggregatedStatResult(
                name,
                aggregateStat.result.error?.code ?: 0,
                requestUuid,
                aggregateStat.traceId
            )
            Log.d(TAG_NFSTATS, "getAggregatedStat end")
        }
    }

    // Delivers the result on the main thread through a fresh MainScope.
    private fun invokeCallbackOnMain(callback: Callback<AggregatedStat>, result: NetflixResult<AggregatedStat>) {
        MainScope().launch {
            callback.onResult(result)
        }
    }

    // Sends every stored stat for callerGuid in batches until the database has none left, a send
    // fails, or the current profile changes to another guid.
    private fun sendStats(callerGuid: String) {
        Log.d(
            TAG_NFSTATS,
            "sendStats start callerGuid=$callerGuid, currentProfileGuid=${userAgent?.getCurrentProfileGuid()}"
        )
        var submitStats = database.nextBatch(callerGuid)
        while (userAgent?.getCurrentProfileGuid() == callerGuid && submitStats.isNotEmpty()) {
            try {
                Log.d(TAG_NFSTATS, "sendStats loop batch size: ${submitStats.size}")
                val submitStatResult =
                    StatsSubmitter.submit(userAgent!!, submitStats, callerGuid).results
                // Results are matched to stats by position, so the submitter's results are
                // expected in the same order as the batch.
                submitStatResult.forEachIndexed { i, it ->
                    finishSubmitStat(it, submitStats[i])
                }
            } catch (e: Exception) {
                Log.d(TAG_NFSTATS, "StatsException $e")
                val errorCode: Int = if (e is StatsException) e.errorCode else -1
                // Each stat in a failed batch is handled by the first branch that applies: a stat
                // with a waiting callback is finished with the error, an invalid stat under -8 is
                // marked in the database, and under -7 any other stat is left stored for a later
                // send.
                submitStats.forEach {
                    if (queuedCallbacks[it.requestUuid] != null) {
                        finishSubmitStat(ResultHolder(NetflixResult.withError(errorCode), null), it)
                    } else if (errorCode == -8 && StatHelper.isInvalid(it)) {
                        database.markInvalid(it)
                    } else if (errorCode != -7) {
                        finishSubmitStat(ResultHolder(NetflixResult.withError(errorCode), null), it)
                    }
                }
                // -7 failures are not reported as exceptions; every other code is, tagged with the
                // first stat's requestUuid.
                if (errorCode != -7) {
                    handleException(errorCode, e, submitStats[0].requestUuid)
                }
                // After one failed batch no more batches are tried until the next
                // scheduleSendStats.
                break
            }
            submitStats = database.nextBatch(callerGuid)
        }
        pendingJobs.remove(callerGuid)
        Log.d(TAG_NFSTATS, "sendStats end")
    }

    // Cancels any earlier send job for the guid before queuing a new one; ensureActive lets a job
    // cancelled before it starts skip sendStats.
    private fun scheduleSendStats(guid: String) {
        pendingJobs[guid]?.cancel()
        pendingJobs[guid] = scope.launch {
            ensureActive()
            sendStats(guid)
        }
    }

    // A delete count of 0 means another path already finished this stat, so it returns without
    // logging or calling back again.
    private fun finishSubmitStat(result: ResultHolder<SubmitStatRecordResult>, stat: Stat) {
        if (database.delete(stat) == 0) {
            Log.d(TAG_NFSTATS, "finishSubmitStat done. $stat entry not found. ")
            return
        }

        Log.d(TAG_NFSTATS, "finishSubmitStat: $stat deleted")
        val queuedCallback = queuedCallbacks.remove(stat.requestUuid)
        queuedCallback?.timerTask?.cancel()
        // A stat sent for one profile is answered with a profile error if the user has since
        // switched; for example, a stored guid A while the current guid is B gives -4 instead of
        // the server result.
        val profileError = checkProfileError(stat.profileGuid)
        val r = if (profileError != null) {
            ResultHolder<SubmitStatRecordResult>(NetflixResult.withError(profileError), result.traceId)
        } else {
            result
        }
        // fromCallback records whether a waiting submitStatNow callback existed for this stat.
        logAndInvokeCallbacks(r, stat, queuedCallback != null, queuedCallback?.callback)
    }

    // Posts the result to the callback on the main thread when there is one, and always logs the
    // result to metrics.
    private fun logAndInvokeCallbacks(
        result: ResultHolder<SubmitStatRecordResult>,
        stat: Stat,
        fromCallback: Boolean,
        callback: Callback<SubmitStatRecordResult>?
    ) {
        Log.d(TAG_NFSTATS, "logAndInvokeCallbacks $stat")

        callback?.let {
            val r = result.result
            MainScope().launch {
                val errorCode = r.error?.code ?: 0
                val statName = r.data?.submittedStat?.name
                val statVal = r.data?.submittedStat?.value
                Log.d(
                    TAG_NFSTATS,
                    "Callback result for statItem($statName, $statVal) is $errorCode"
                )
                callback.onResult(r)
            }
        } ?: Log.d(TAG_NFSTATS, "Callback is null for stat $stat")

        logSubmitStatResult(
            result.result.error?.code,
            stat,
            fromCallback,
            result.traceId
        )
    }

    // Maps the user state to an error code: -2 with no UserAgent, -3 with no current profile, -4
    // when guid is given and differs from the current profile, and null when all checks pass.
    private fun checkProfileError(guid: String?): Int? {
        return if (userAgent == null) {
            -2
        } else if (userAgent!!.getCurrentProfileGuid() == null) {
            -3
        } else if (guid != null && userAgent!!.getCurrentProfileGuid() != guid) {
            -4
        } else {
            null
        }
    }

    private fun writeStatToDb(stat: Stat) {
        database.insert(stat)
        Log.d(TAG_NFSTATS, "writeStatToDb $stat")
    }

    // A null errorCode means success and is recorded in metrics as 0.
    private fun logSubmitStatResult(errorCode: Int?, stat: Stat, fromCallback: Boolean, requestUuid: String?) {
        Log.d(TAG_NFSTATS, "logSubmitStatResult $stat")
        errorCode?.let {
            Log.e(
                TAG_NFSTATS,
                "submitStat(\"${stat.name}\", ${stat.value
                    .toInt()}) failed with error code $errorCode"
            )
        }
        metrics.logStatResult(stat, errorCode ?: 0, fromCallback, requestUuid)
    }

    // Every handled error is written to the log, the crash reporter and the stats metrics; stack
    // traces are printed only in debug builds.
    private fun handleException(errorCode: Int, e: Exception, requestUuid: String?) {
        Log.e(TAG_NFSTATS, "handleException $errorCode, $e")
        if (DebugConfig.isDebugBuild()) {
            e.printStackTrace()
        }
        val crashReporter = CrashReporterProvider.get()
        crashReporter.logHandledException(e)

        metrics.logException(errorCode, e, requestUuid)
    }

    // Only registered after onInitialized has set userAgent.
    private fun registerUserStatusListener() {
        userStatusListener = object : SimpleUserStatusListener() {
            override fun onLogout(logoutType: UserAgent.LogoutReason) {
                Log.d(TAG_NFSTATS, "onLogout")
                cleanupPendingCallbacks(-3)
            }

            override fun onLogin() {
                Log.d(TAG_NFSTATS, "onLogin")
                cleanupStatsFromOldAccount()
            }

            override fun onProfileChange(isPrimaryProfile: Boolean) {
                Log.d(
                    TAG_NFSTATS,
                    "onProfileChange $isPrimaryProfile"
                )
                // Only a switch to the primary profile fails waiting callbacks with -4.
                if (isPrimaryProfile) {
                    cleanupPendingCallbacks(-4)
                }
            }
        }
        userAgent!!.addListener(userStatusListener)
    }

    // Answers every waiting submitStatNow callback with errorCode, cancels their timers, and
    // empties the queue at once; the matching database rows are then deleted later on the worker
    // thread.
    private fun cleanupPendingCallbacks(errorCode: Int) {
        Log.d(TAG_NFSTATS, "cleanupPendingCallbacks start")

        val statsToDelete = mutableListOf<Stat>()
        queuedCallbacks.values.map {
            val stat = it.stat
            Log.d(TAG_NFSTATS, "Early return callback for $stat")

            it.timerTask.cancel()
            logAndInvokeCallbacks(
                ResultHolder(NetflixResult.withError(errorCode), null),
                stat,
                fromCallback = true,
                it.callback
            )
            statsToDelete.add(stat)
        }
        // Cleared right away so a later finishSubmitStat finds no callback for these requests.
        queuedCallbacks.clear()

        scope.launch {
            statsToDelete.forEach {
                Log.d(TAG_NFSTATS, "cleanupPendingCallbacks: $it deleted")
                database.delete(it)
            }
        }

        Log.d(TAG_NFSTATS, "cleanupPendingCallbacks end")
    }

    // After login, keeps stored stats only for profiles of the account now signed in; does nothing
    // if the profile list is null.
    private fun cleanupStatsFromOldAccount() {
        Log.d(TAG_NFSTATS, "cleanupStatsFromOldAccount")

        userAgent?.getAllProfiles()?.let { allProfiles ->
            val allProfileGuids = mutableSetOf<String>()
            allProfiles.forEach {
                allProfileGuids.add(it.profileGuid)
            }

            scope.launch {
                // Done on the worker thread so the database reads and deletes do not race queued
                // sends.
                val oldProfileGuids = database.getProfileGuids()
                val statsToDelete = mutableListOf<Stat>()

                // Delete stats for all the profiles that doesn't exist anymore
                oldProfileGuids.forEach { oldGuid ->
                    if (!allProfileGuids.contains(oldGuid)) {
                        val statsForGuid = database.getStatsForProfile(oldGuid)
                        Log.d(
                            TAG_NFSTATS,
                            "Deleting ${statsForGuid.size} stat entries for profile $oldGuid"
                        )
                        statsToDelete.addAll(statsForGuid)
                    }
                }

                if (statsToDelete.isNotEmpty()) {
                    database.deleteAll(statsToDelete)
                    Log.d(
                        TAG_NFSTATS,
                        "cleanupStatsFromOldAccount: deleted ${statsToDelete.size} stats"
                    )
                } else {
                    Log.d(TAG_NFSTATS, "cleanupStatsFromOldAccount: nothing to delete")
                }

                // Each removed stat is reported to metrics with -3 and no callback flag.
                statsToDelete.forEach {
                    metrics.logStatResult(it, -3, false, null)
                }
            }
        }
    }

    // A waiting submitStatNow request: its callback, the stat to answer for, and the timeout task
    // to cancel when it finishes.
    private data class QueuedCallback(
        val callback: Callback<SubmitStatRecordResult>,
        val stat: Stat,
        val timerTask: TimerTask
    )

    companion object {
        private const val TAG_NFSTATS = "nf_stats"
    }
}
