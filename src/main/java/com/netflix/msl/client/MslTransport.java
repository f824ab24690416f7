package com.netflix.msl.client;

import java.net.URL;

/**
 * What the client knows of the channel a message goes over: the message goes over HTTP(S) to the
 * channel's URL.
 */
public final class MslTransport {
    private MslTransport() {
    }

    /** The channel a message goes over: its URL, once known. */
    public static final class ChannelInfo {
        public final ChannelUrl url;

        public ChannelInfo(ChannelUrl url) {
            this.url = url;
        }
    }

    /** A channel's URL. */
    public static final class ChannelUrl {
        private final URL url;

        public ChannelUrl(URL url) {
            this.url = url;
        }

        public URL getUrl() {
            return url;
        }

        /** Throws IllegalStateException unless the URL is an HTTP or HTTPS URL with a host. */
        public void validate() {
            final String protocol = url.getProtocol();
            if (!("http".equalsIgnoreCase(protocol) || "https".equalsIgnoreCase(protocol))) {
                throw new IllegalStateException("MSL URL is not HTTP(S): " + url);
            }
            if (url.getHost() == null || url.getHost().isEmpty()) {
                throw new IllegalStateException("MSL URL has no host: " + url);
            }
        }

        @Override
        public String toString() {
            return String.valueOf(url);
        }
    }
}
