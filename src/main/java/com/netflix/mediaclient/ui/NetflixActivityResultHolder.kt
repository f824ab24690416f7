package com.netflix.mediaclient.ui

import com.netflix.games.internal.Clock
import com.netflix.mediaclient.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Rendezvous point that lets a coroutine wait for the result of a NetflixActivity.
 * Waiters are kept in a map keyed by the activity's session key; a result notified
 * for a key resumes the waiter registered for it and removes it.
 */
 object NetflixActivityResultHolder {
  private const val TAG = "NetflixActivityResultHolder"
  /**
   * One waiter per session key. Registering the same key again replaces the earlier waiter, and
   * that earlier waiter is never resumed.
   */
  private val netflixActivityResults = LinkedHashMap<String, (NetflixActivityResult) -> Unit>()

  /**
   * Delivers [result] to the waiter registered for [netflixActivitySessionKey], if there is one.
   */
  fun notifyResult(netflixActivitySessionKey: String, result: NetflixActivityResult) {
    // The waiter is removed before it is invoked, so each one is resumed at most once. An unknown
    // key is ignored.
    netflixActivityResults.remove(netflixActivitySessionKey)?.invoke(result)
  }

  /*
  * Registers a waiter for [netflixActivitySessionKey], calls [activitySetup] with it
  * and suspends until the matching result is notified.
  */
  suspend fun waitForNetflixActivityResult(
      netflixActivitySessionKey: String,
      activitySetup: (sessionKey: String) -> Unit
  ) = suspendCancellableCoroutine { cont: CancellableContinuation<NetflixActivityResult> ->
    Log.d(TAG, "Starting UI wait for reason: $netflixActivitySessionKey")
    // Used for the wait time in the log. For example, startTime 1000 and a result at 3500 logs
    // 2500 millis.
    val startTime = Clock.elapsedRealtime()
    // Registered before activitySetup runs, so a result notified during setup still finds this
    // waiter.
    val waiter = { result: NetflixActivityResult ->
      val totalTime = (Clock.elapsedRealtime() - startTime)
      Log.d(TAG, "waitForNetflixActivityResult: UI Wait for $netflixActivitySessionKey ended after $totalTime millis.")
      cont.resume(result)
    }
    netflixActivityResults[netflixActivitySessionKey] = waiter
    cont.invokeOnCancellation {
      if (netflixActivityResults[netflixActivitySessionKey] === waiter) netflixActivityResults.remove(netflixActivitySessionKey)
    }

    // the caller starts the activity; its result resumes this coroutine later
    activitySetup(netflixActivitySessionKey)
  }
}
