/*
 * Volley error that carries an app StatusCode with an optional message or cause, so request
 * failures keep a status a caller can check.
 */
package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.VolleyError;
import com.netflix.mediaclient.StatusCode;

public class StatusCodeError extends VolleyError {
   private final StatusCode statusCode;

   /**
    * Has no message or cause, so only the status code describes the failure.
    */
   public StatusCodeError(StatusCode statusCode) {
      this.statusCode = statusCode;
   }

   public StatusCodeError(StatusCode statusCode, String exceptionMessage) {
      super(exceptionMessage);
      this.statusCode = statusCode;
   }

   public StatusCodeError(StatusCode statusCode, Throwable reason) {
      super(reason);
      this.statusCode = statusCode;
   }

   public final StatusCode getStatusCode() {
      return this.statusCode;
   }
}
