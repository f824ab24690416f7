package com.netflix.mediaclient.service

/**
 * What the platform and other agents may ask of any agent: whether its initialization has
 * completed successfully.
 */
interface AgentComponent {
    fun isReady(): Boolean
}
