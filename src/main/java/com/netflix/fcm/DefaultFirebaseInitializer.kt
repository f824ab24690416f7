/*
 * Wraps the SDK's Firebase Cloud Messaging setup behind MessagingClient. start checks Google Play
 * services, initialize finds or builds the FirebaseApp named APP_NAME, and fetchToken asks that
 * app's FirebaseMessaging for the token. The one shared state is the app field. initialize writes
 * it under the instance lock, while fetchToken and isEnabled read it without the lock. initialize
 * must succeed before fetchToken can, or fetchToken fails with INTERNAL_ERROR. Every failure comes
 * back as a NetflixStatusWithData failure rather than a thrown exception.
 */
package com.netflix.fcm

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.FirebaseMessaging
import com.netflix.games.internal.NetflixStatusWithData
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import kotlinx.coroutines.tasks.await

/**
 * The [MessagingClient] over Firebase Cloud Messaging: the SDK's own Firebase app (named
 * [APP_NAME], so a game's own Firebase app is left alone) built from the backend's credentials.
 */
class DefaultFirebaseInitializer : MessagingClient {

    /**
     * Set only by initialize; null means no app has been found or built yet. It is volatile so
     * that fetchToken and isEnabled, called on other threads, see the app once it is set.
     */
    @Volatile
    private var app: FirebaseApp? = null

    /**
     * Checks that Google Play services, which deliver Firebase messages, are there.
     */
    override fun start(context: Context): NetflixStatusWithData<Unit> {
        val availability = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context)
        // Any code other than SUCCESS, such as a missing or outdated Play services, becomes an
        // INTERNAL_ERROR failure whose message carries the code's number.
        return if (availability == ConnectionResult.SUCCESS) {
            NetflixStatusWithData.success(Unit)
        } else {
            NetflixStatusWithData.failure(
                StatusCode.INTERNAL_ERROR,
                "Google Play services not available: $availability",
            )
        }
    }

    /**
     * Builds the SDK's Firebase app from [firebaseCredentials] (once; later calls reuse it).
     */
    override fun initialize(
        context: Context,
        firebaseCredentials: FirebaseCredentials?,
    ): NetflixStatusWithData<Unit> {
        // Null credentials fail before Firebase is touched, and app keeps whatever value it had.
        if (firebaseCredentials == null) {
            return NetflixStatusWithData.failure(
                StatusCode.NOTIFICATION_FIREBASE_CREDENTIALS_NOT_FOUND,
                "No Firebase credentials",
            )
        }
        return try {
            // The lock makes the lookup and the create one step. Without it, two concurrent calls
            // could both find no app and both call initializeApp with the same name, and Firebase
            // throws on the second.
            synchronized(this) {
                // An app already registered under APP_NAME is reused as it is, even if these
                // credentials differ. New options are built from the credentials only when no such
                // app exists.
                app = FirebaseApp.getApps(context).firstOrNull { it.name == APP_NAME }
                    ?: FirebaseApp.initializeApp(
                        context,
                        FirebaseOptions.Builder()
                            .setApiKey(firebaseCredentials.apiKey)
                            .setApplicationId(firebaseCredentials.applicationId)
                            .setProjectId(firebaseCredentials.projectId)
                            .setGcmSenderId(firebaseCredentials.senderId)
                            .build(),
                        APP_NAME,
                    )
            }
            NetflixStatusWithData.success(Unit)
        } catch (e: Exception) {
            // Any exception from the lookup or initializeApp ends here, and app keeps its previous
            // value.
            Log.e(TAG, "Firebase initialization failed", e)
            NetflixStatusWithData.failureWithCause(StatusCode.INTERNAL_ERROR, e.message, e)
        }
    }

    /**
     * The device's Firebase messaging token for the SDK's app.
     */
    override suspend fun fetchToken(): NetflixStatusWithData<String> {
        // Read once into a local, so the null check and the token request use the same app.
        val current = app ?: return NetflixStatusWithData.failure(
            StatusCode.INTERNAL_ERROR,
            "Firebase is not initialized",
        )
        return try {
            // await suspends until the token Task completes; a failed task throws, and the catch
            // below turns that into a failure.
            NetflixStatusWithData.success(current.get(FirebaseMessaging::class.java).token.await())
        } catch (e: Exception) {
            Log.e(TAG, "Firebase token request failed", e)
            // Token failures map to PUSH_FAILED_TO_REGISTER_TOKEN, unlike initialization failures,
            // which map to INTERNAL_ERROR.
            NetflixStatusWithData.failureWithCause(StatusCode.PUSH_FAILED_TO_REGISTER_TOKEN, e.message, e)
        }
    }

    /**
     * Whether the SDK's Firebase app is built.
     */
    override fun isEnabled(): Boolean = app != null

    private companion object {
        const val TAG = "nf_DefaultFirebaseInitializer"
        /**
         * Registering under this name keeps the SDK's app apart from the game's default Firebase
         * app.
         */
        const val APP_NAME = "ngp_messaging"
    }
}
