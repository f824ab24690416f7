package com.netflix.cl.model.game

/**
 * CL values of GameSdkType, written into events by name.
 */
enum class GameSdkType {
    Android,
    C,
    Unity,
}
