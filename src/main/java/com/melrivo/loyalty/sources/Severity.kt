/*
 * Log levels that Analytics.log maps to Log.e, Log.w and Log.i respectively.
 */
package com.melrivo.loyalty.sources

enum class Severity {
    Error, Warning, Information
}
