/*
 * Turns a launch intent into deep-link logging context. logDeepLink takes the intent's data URI
 * and adds a source parameter to it. The source comes from a SharedDeepLink when there is one, and
 * otherwise from the URI's own first source query value. The result is recorded as DeepLinkInput
 * context, and a shared link's uuid is also recorded as DeepLinkSharedContext.
 */
package com.netflix.nfgsdk.internal;

import android.content.Intent;
import android.net.Uri;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.DeepLinkInput;
import com.netflix.cl.model.context.DeepLinkSharedContext;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.StringUtils;

import java.util.List;

public final class DeepLinkLogger {
    private static void appendSource(StringBuilder sb, Uri uri, String source) {
        if (StringUtils.isNotEmpty(source)) {
            if (uri != null) {
                if (StringUtils.isEmpty(uri.getQuery())) {
                    sb.append("?");
                } else {
                    sb.append("&");
                }
            }
            sb.append("source=");
            sb.append(source);
        }
    }

    /**
     * Returns null instead of throwing when the URI is null or the lookup fails, for example on a
     * non-hierarchical URI where Uri.getQueryParameters throws.
     */
    private static List<String> getSourceValues(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            return uri.getQueryParameters("source");
        } catch (Throwable e) {
            Log.error("nf_nfgSdk_deep_link", e, "error retrieving source from deeplink uri");
            return null;
        }
    }

    public static void logDeepLink(Intent intent) {
        if (intent == null) {
            return;
        }
        SharedDeepLink sharedDeepLink = SharedDeepLink.fromIntent(intent);
        Uri data = intent.getData();
        StringBuilder sb = data != null ? new StringBuilder(String.valueOf(data)) : new StringBuilder();
        // A SharedDeepLink with a non-empty source wins. Only otherwise is the first source query
        // value of the URI used.
        if (sharedDeepLink == null || !StringUtils.isNotEmpty(sharedDeepLink.source)) {
            List<String> sourceValues = getSourceValues(data);
            if (sourceValues != null && sourceValues.size() > 0) {
                appendSource(sb, data, sourceValues.get(0));
            }
        } else {
            appendSource(sb, data, sharedDeepLink.source);
        }
        String link = sb.toString();
        // The link is empty only when the intent has no data and no source was found. In that case
        // no DeepLinkInput context is added.
        if (StringUtils.isNotEmpty(link)) {
            Log.debugf("nf_nfgSdk_deep_link", "deeplink logging %s", link);
            Logger.INSTANCE.addContext(new DeepLinkInput(Boolean.FALSE, link, Double.valueOf(1.0d)));
        }
        // The shared uuid is recorded whether or not a link string was logged.
        if (sharedDeepLink != null) {
            Logger.INSTANCE.addContext(new DeepLinkSharedContext(sharedDeepLink.uuid));
        }
    }
}
