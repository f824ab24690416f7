/*
 * Formats epoch milliseconds as an ISO-8601 UTC instant string; if the conversion throws, for
 * instance for a value outside Instant's range, it retries with the current clock time.
 */
package com.netflix.mediaclient.util;

import com.netflix.games.internal.Clock;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public final class IsoTimeFormatter {

    public static String formatEpochMillis(long millis) {
        while (true) {
            try {
                ZonedDateTime zonedDateTime = Instant.ofEpochMilli(millis).atZone(ZoneId.of("UTC"));
                return zonedDateTime.format(DateTimeFormatter.ISO_INSTANT);
            } catch (Exception e) {
                // Retry with the current time
                millis = Clock.INSTANCE.currentTimeMillis();
            }
        }
    }
}
