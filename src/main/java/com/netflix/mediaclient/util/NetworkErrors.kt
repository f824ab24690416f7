/*
 * Turns network failures from the Volley and Apollo clients into StatusCode values. errorStatus
 * first picks a code by the Volley error's own type. It falls back to getStatusCode only when no
 * type matches, which checks the cause and the cause's cause for socket exceptions. The chosen
 * code goes into a NetflixStatus that also keeps the Volley error.
 */
package com.netflix.mediaclient.util

import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.android.volley.NoConnectionError
import com.netflix.android.volley.ServerError
import com.netflix.android.volley.VolleyError
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.service.webclient.volley.ParseException
import com.netflix.mediaclient.service.webclient.volley.ParsingException
import com.netflix.mediaclient.service.webclient.volley.StatusCodeError
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.jvm.JvmStatic

object NetworkErrors {

  @JvmStatic
  fun getStatusCode(error: VolleyError): StatusCode? {
    // The direct cause is checked first. For example, an IOException wrapping an
    // UnknownHostException maps to NET_UNKNOWN_HOST_EXCEPTION on the second lookup. The result is
    // null when neither level matches.
    return mapCause(error.cause) ?: mapCause(error.cause?.cause)
  }

  private fun mapCause(throwable: Throwable?): StatusCode? {
    return when(throwable) {
      is UnknownHostException -> StatusCode.NET_UNKNOWN_HOST_EXCEPTION
      is ConnectException -> StatusCode.NET_CONNECTION_EXCEPTION
      is SocketTimeoutException -> StatusCode.NET_SOCKET_TIMEOUT_EXCEPTION
      else -> null
    }
  }

  /**
   * Given a VolleyError, returns a status holding the appropriate [StatusCode]
   */
  @JvmStatic
  fun errorStatus(error: VolleyError, status: StatusCode?): NetflixStatus {
    var statusCode = status
    // The first matching branch wins. The status passed in survives only when no branch and no
    // cause mapping gives a code.
    when(error) {
      is ParsingException -> statusCode = ParsingException.putMetric(error.message)
      is ParseException -> statusCode = StatusCode.RESPONSE_PARSE_ERROR
      is ServerError -> statusCode = StatusCode.SERVER_ERROR
      is NoConnectionError -> statusCode = StatusCode.NO_CONNECTIVITY
      is StatusCodeError -> statusCode = error.statusCode
      else -> statusCode = getStatusCode(error) ?: statusCode
    }
    Log.set("nf_volleyutils","getStatus statusCode: $statusCode")

    return NetflixStatus(statusCode).apply {
      setCauseFromVolley(error)
    }
  }

  /**
   * Given an Apollo exception, map the exception's cause to a status code.
   */
  fun apolloStatusCode(exception: ApolloNetworkException): StatusCode {
    // Only a StatusCodeError nested inside an IOException platform cause supplies its own code.
    // Anything else gives NET_GENERAL_NETWORK_ERROR.
    val cause = exception.platformCause as? IOException
    val inner = cause?.cause
    val status = inner as? StatusCodeError
    return status?.statusCode ?: StatusCode.NET_GENERAL_NETWORK_ERROR
  }
}
