package com.netflix.mediaclient.ui.menu

import com.netflix.nfgsdk.internal.h.c.AutoLoginTokenFetcher as AutoLoginTokenRequest
import com.netflix.nfgsdk.internal.h.Status as StatusCode

/**
 * Hands the auto-login token to [onOpenUrl] when the fetch succeeded with a non-blank token,
 * otherwise calls [onAutoLoginFailed].
 */
internal suspend fun fetchAutoLoginTokenAndOpenUrlInApp(
  autoLoginToken: AutoLoginTokenRequest.Result,
  onOpenUrl: (token: String) -> Unit,
  onAutoLoginFailed: () -> Unit,
) {
  // A non-Ok status, or a null, empty or whitespace-only token, takes the failure path, so
  // onOpenUrl is never called.
  val url = if(autoLoginToken.status == StatusCode.Ok && !autoLoginToken.token.isNullOrBlank()) {
    autoLoginToken.token
  } else {
    onAutoLoginFailed()
    return
  }
  onOpenUrl(url)
}
