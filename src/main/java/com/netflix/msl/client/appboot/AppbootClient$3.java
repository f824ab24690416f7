package com.netflix.msl.client.appboot;

import java.util.HashMap;

/**
 * Query parameters carrying the boot key version of the default appboot URL.
 */
class AppbootClient$3 extends HashMap<String,String> {

    AppbootClient$3(AppbootClient outer, int keyVersion) {
        put("keyVersion", Integer.toString(keyVersion));
    }

}
