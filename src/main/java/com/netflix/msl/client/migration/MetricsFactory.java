/*
 * Chooses the migration task from the device configuration; Widevine is checked first, so a device
 * with both flags gets WidevineMetrics, and a device with neither gets DefaultMetrics.
 */
package com.netflix.msl.client.migration;

import com.netflix.msl.client.MslClient;

public final class MetricsFactory
{
	public static MetricsTask create(MslClient client)
	{
		if (client.getDeviceConfig().useWidevineEntityauth())
			return new WidevineMetrics(client);
		else if (client.getDeviceConfig().useAppId())
			return new AppIdMetrics(client);
		else
			return new DefaultMetrics(client);
	}
}
