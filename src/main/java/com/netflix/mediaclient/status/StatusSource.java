/*
 * Declares no members, so implementing it adds no methods.
 */
package com.netflix.mediaclient.status;

public interface StatusSource {
}
