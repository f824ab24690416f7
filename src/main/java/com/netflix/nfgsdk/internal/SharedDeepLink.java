/*
 * Parses an intent's source and sharedUuid extras into an immutable pair. It returns null unless
 * the uuid is non-empty and the source equals "samurai" ignoring case. DeepLinkLogger uses the
 * result to pick the logged source and to record the uuid.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

public final class SharedDeepLink {
    public final String source;
    public final String uuid;

    private SharedDeepLink(String source, String uuid) {
        this.source = source;
        this.uuid = uuid;
    }

    /**
     * The uuid is checked first, so an intent with a source but no uuid logs only that no deep
     * link was found. A source of SAMURAI with uuid abc is accepted, and the source is kept in the
     * case it arrived in.
     */
    public static SharedDeepLink fromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        Log.logIntent("DeepLinkSharedContext", "Checking for deep link from other app", intent);
        String source = intent.getStringExtra("source");
        String sharedUuid = intent.getStringExtra("sharedUuid");
        if (StringUtils.isEmpty(sharedUuid)) {
            Log.info("DeepLinkSharedContext", "Deep link not found.");
            return null;
        } else if (!"samurai".equalsIgnoreCase(source)) {
            Log.debugf("DeepLinkSharedContext", "Source is not streaming app, but %s", source);
            return null;
        } else {
            SharedDeepLink sharedDeepLink = new SharedDeepLink(source, sharedUuid);
            Log.debugf("DeepLinkSharedContext", "Deep link found: %s", sharedDeepLink);
            return sharedDeepLink;
        }
    }

    /**
     * Used by the debug log when a deep link is found.
     */
    @Override
    public final String toString() {
        return "DeepLinkSharedContext{uuid='" + this.uuid + "', source='" + this.source + "'}";
    }
}
