/*
 * Single-method callback through which a finished operation reports its Status.
 */
package com.netflix.mediaclient.service.user.callback;

import com.netflix.mediaclient.android.app.Status;

public interface StatusCallback {
	public void onComplete(Status res);
}
