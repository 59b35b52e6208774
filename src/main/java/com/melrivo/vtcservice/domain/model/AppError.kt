/*
 * Sealed root for app errors; NonFatalCrashlyticsError below extends it.
 */
package com.melrivo.vtcservice.domain.model

sealed class AppError {

}
