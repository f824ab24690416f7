/*
 * Chooses the edge stack for API calls: PROD in release builds, and in debug builds the stored
 * "api_stack_preference" integer when it is zero or more, mapped through EdgeStack.fromValue; the
 * -1 default keeps PROD.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.EdgeStack;

public final class EndpointUtils {

    public static EdgeStack getEdgeStack(Context context) {
        EdgeStack edgeStack = EdgeStack.PROD;
        if (DebugConfig.isDebugBuild()) {
            int stackPreference = PreferenceUtils.getIntPref(context, "api_stack_preference", -1);
            if (stackPreference >= 0) {
                edgeStack = EdgeStack.fromValue(stackPreference);
            }
        }
        Log.debugf("endPointUtils", "edgeStack : %s", edgeStack);
        return edgeStack;
    }
}
