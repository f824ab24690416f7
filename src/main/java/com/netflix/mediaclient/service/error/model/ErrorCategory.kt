package com.netflix.mediaclient.service.error.model

/**
 * The area of the SDK an error recorded by the error managers comes from.
 */
enum class ErrorCategory {
    /** The secure message layer, its crypto and the device's DRM. */
    msl,
}
