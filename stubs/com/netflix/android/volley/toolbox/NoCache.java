package com.netflix.android.volley.toolbox;

import com.netflix.android.volley.Cache;

/**
 * Stand-in for the maker's Volley fork class of the same name: a cache that keeps nothing,
 * handing on to {@link com.android.volley.toolbox.NoCache} of Volley 1.2.1.
 */
public class NoCache extends com.android.volley.toolbox.NoCache implements Cache {
}
