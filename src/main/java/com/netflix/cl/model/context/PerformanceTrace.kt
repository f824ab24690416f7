package com.netflix.cl.model.context

/**
 * CL context PerformanceTrace; it carries no fields of its own.
 */
class PerformanceTrace : CLContext("PerformanceTrace")
