/*
 * Kinds of cloud-save request, matched by ordinal against stored request types.
 */
package com.netflix.nfgsdk.internal.cloudsave.queue

enum class RequestType {

    SAVE,
    DELETE,
    READ,
    RESOLVE_CONFLICT_LOCAL,
    RESOLVE_CONFLICT_REMOTE,
    GET_IDS;

    companion object
}
