/*
 * Reacts to error code 204055 by logging a handled exception with diagnostics: whether the store
 * holds a master token, whether a crypto context exists for it, and the free bytes on the data
 * partition.
 */
package com.netflix.msl.client.error;

import android.os.Environment;
import android.os.StatFs;

import com.netflix.msl.a.diff;
import com.netflix.msl.client.MslClient;
import com.netflix.msl.tokens.MasterToken;

import java.io.File;
import java.util.HashMap;

final class EntityAuthRateLimitHandler extends ErrorHandler
{
	static int errorCode = 204055;
	
	EntityAuthRateLimitHandler(diff error, MslClient client)
	{
		super(error, client);
	}

	@Override
	public final void handle() {
		/* Check whether the master token and its crypto context exist */
		MasterToken mt = this.client.getStore().CompositeMetrics();
		boolean masterTokenExists = mt != null;
		// The && short-circuits, so the store is queried for a crypto context only when a master
		// token exists; otherwise the flag is false.
		boolean cryptoContextExists = masterTokenExists && this.client.getStore().getMetric(mt) != null;

		/* Free space on the data partition */
        File path = Environment.getDataDirectory();
		StatFs stat = new StatFs(path.getAbsolutePath());
		// Both factors are longs, so for example 1000 available blocks of 4096 bytes give 4096000
		// free bytes.
		long freeBytes = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();

		HashMap<String,String> n = new HashMap<String,String> ();
		n.put("masterTokenExist", String.valueOf(masterTokenExists));
		n.put("cryptoContextExists", String.valueOf(cryptoContextExists));
		n.put("availableFileSystem", "" + freeBytes);
		this.client.getAgent().logHandledException(
				"MSL error 204055: Entity auth rate limit tripped.",
				null, n, false);

	}
	
	@Override
	final int getErrorCode()
	{
		return errorCode;
	}
}
