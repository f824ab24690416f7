/*
 * Empty interface; implementing it adds no methods.
 */
package com.netflix.nfgsdk.internal.qoe.api.navigation;

public interface NavigationObserver {
}
