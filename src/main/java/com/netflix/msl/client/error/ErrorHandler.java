/*
 * Base of the code-specific error handlers. The constructor checks that the error's code, read
 * from putMetric(), matches the subclass's getErrorCode(), throws IllegalArgumentException if it
 * does not, and otherwise keeps the error and the client.
 */
package com.netflix.msl.client.error;

import com.netflix.msl.a.diff;
import com.netflix.msl.client.MslClient;

abstract class ErrorHandler implements ErrorAction {
    protected MslClient client;

	ErrorHandler(diff error, MslClient client)
	{
		// getErrorCode() runs here before the subclass constructor body, which works because each
		// subclass returns a static field.
		if (error.putMetric() != getErrorCode())
		{
			throw new IllegalArgumentException
			(
					new StringBuilder("This class handle error code ")
					.append(getErrorCode())
					.append(" and not ")
					.append(error.putMetric())
					.toString()
			);
		}
		
		error.putMetric();
		error.setIsValid();
		error.getMetric();
		error.getMetric().set();
		
		this.error = error;
		this.client = client;
	}
	
	private diff error;
	
	abstract int getErrorCode();
}
