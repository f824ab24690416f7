/*
 * Handles error code 106030 by asking the client to run its build step; the base constructor
 * rejects an error carrying any other code.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.a.diff;
import com.netflix.msl.client.MslClient;

final class BuildErrorHandler extends ErrorHandler
{
	static int errorCode = 106030;
	
	BuildErrorHandler(diff error, MslClient client)
	{
		super(error, client);
	}

	@Override
	public final void handle() {
		this.client.build();
	}
	
	@Override
	final int getErrorCode()
	{
		return errorCode;
	}
}
