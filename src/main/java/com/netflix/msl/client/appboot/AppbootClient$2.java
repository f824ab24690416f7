package com.netflix.msl.client.appboot;

import java.util.HashMap;

/**
 * Query parameters carrying the boot key version of an appboot URL.
 */
class AppbootClient$2 extends HashMap<String,String> {

    AppbootClient$2(AppbootClient outer, int keyVersion) {
        put("keyVersion", Integer.toString(keyVersion));
    }

}
