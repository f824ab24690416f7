/*
 * Handles error code 106046 by asking the client's agent to request an ESN migration when
 * possible, once the base class has verified the code.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.a.diff;
import com.netflix.msl.client.MslClient;

final class EsnMigrationHandler extends ErrorHandler
{
	static int errorCode = 106046;
	
	EsnMigrationHandler(diff error,  MslClient client)
	{
		super(error, client);
	}
	
	@Override
	public final void handle() {
		this.client.getAgent().requestEsnMigrationWhenPossible();
	}

	@Override
	final int getErrorCode()
	{
		return errorCode;
	}
}
