package com.melrivo.common

/**
 * Where a [FeatureToggle] is on: only in development builds, nowhere, or everywhere.
 */
enum class Environment {
    IN_DEV,
    DISABLED,
    ENABLED
}
