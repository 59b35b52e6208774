package com.melrivo.assistance

/**
 * Configuration used when initializing the assistance library.
 */
interface AssistanceConfig
