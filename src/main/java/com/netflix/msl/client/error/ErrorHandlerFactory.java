/*
 * Picks the handler whose static errorCode equals the error's putMetric() value; for example,
 * 204055 yields EntityAuthRateLimitHandler.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.a.diff;
import com.netflix.msl.client.MslClient;

public final class ErrorHandlerFactory
{
	public static ErrorAction create(diff error, MslClient client)
	{
		error.putMetric();
		error.setIsValid();
		error.getMetric();
		error.getMetric().set();

		if (error.putMetric() == EsnMigrationHandler.errorCode)
			return new EsnMigrationHandler(error, client);
		if (error.putMetric() == BuildErrorHandler.errorCode)
			return new BuildErrorHandler(error, client);
		if (error.putMetric() == EntityAuthRateLimitHandler.errorCode)
			return new EntityAuthRateLimitHandler(error, client);
		// Codes without a handler give null, so callers must check the result before calling
		// handle().
		return null;
	}
}
