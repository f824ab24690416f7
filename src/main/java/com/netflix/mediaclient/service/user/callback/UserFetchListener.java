package com.netflix.mediaclient.service.user.callback;

/**
 * Called when a user fetch finishes; the status arrives through a StatusCallback.
 */
public interface UserFetchListener {
	/**
	 * @param res callback to receive the fetch status
	 */
	public void onFetchComplete(StatusCallback res);
}
