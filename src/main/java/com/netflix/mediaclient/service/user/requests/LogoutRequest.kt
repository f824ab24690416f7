package com.netflix.mediaclient.service.user.requests

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.client.GraphQLClient
import com.netflix.nfgsdk.internal.graphql.data.NgpLogoutMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

class LogoutRequest(private val apolloClient: GraphQLClient) {
  private val collector = NgpLogoutMutation()

  fun reportStatus(status: Status): Status {
    logErrorOccurred(status)
    return status
  }


  suspend fun logout(): Status =
      withContext(Dispatchers.IO) {
        try {
          // dataAssertNoErrors throws when the response carries GraphQL errors or no data, so
          // those cases are reported through the catch block as MSL_LOGOUT_FAILED rather than
          // through toStatus. The user's tokens go with the request, so the backend knows whom
          // to log out.
          val response = apolloClient.mutate(collector, sendUserTokens = true).dataAssertNoErrors
          val status = toStatus(response.ngpLogout)
          status
        } catch (e: Throwable) {
          if (e is CancellationException) throw e
          Log.error(separator, "ApolloException ${e.localizedMessage}")
          // Only transport failures become NET_GENERAL_NETWORK_ERROR; every other throwable,
          // including one raised while mapping the result, becomes MSL_LOGOUT_FAILED.
          val code = when (e) {
            is ApolloNetworkException -> StatusCode.NET_GENERAL_NETWORK_ERROR
            else -> StatusCode.MSL_LOGOUT_FAILED
          }
          // reportStatus sends an ErrorOccurred event and returns the same status unchanged.
          reportStatus(NetflixStatus(code))
        }
      }

  companion object {
    /**
     * The event carries the status code's numeric value and name, plus the current play session id
     * and SDK type.
     */
    private fun logErrorOccurred(status: Status) {
      Logger.logEvent(
        ErrorOccurred(
          null,
          ErrorType.identity,
          null,
          ErrorDetails(
            status.statusCode.value.toString(),
            status.statusCode.name,
            null,
            null,
            null
          ),
          NetflixPlatformProvider.getGamePlaySessionId(),
          NetflixPlatformProvider.getGameSdkType(),
          null
        )
      )
    }

    // Maps the logout result to a status by the member its GraphQL typename filled in
    fun toStatus(result: NgpLogoutMutation.Logout?): Status {
      val status: Status? = when {
        // A null result has neither member and falls through to FAILURE.
        result?.success != null -> {
            Log.info(separator, "Logout successful with message: ${result.success.message}")
            StatusConstants.OK
        }

        // Only an explicit failure sends an ErrorOccurred event; an unknown typename is only
        // logged locally.
        result?.failure != null -> {
          Log.warn(separator, "Logout failed: %s", result.failure.reason)
          val status = StatusConstants.MSL_LOGOUT_FAILED
          logErrorOccurred(status)
          status
        }
        else ->
          {
            Log.error(separator, "Login failed: unknown return type: ${result?.typename}")
            StatusConstants.MSL_LOGOUT_FAILED
          }
      }
      return status ?: StatusConstants.UNKNOWN
    }

    const val separator = "nf_service_user_logoutrequest"
  }
}
