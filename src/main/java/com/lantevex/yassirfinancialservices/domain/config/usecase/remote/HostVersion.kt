/*
 * Checks whether the host app's version meets a minimum by reducing both strings to digits and
 * dots and then comparing them numerically.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.remote

class HostVersion(
    private val hostVersion: String
) {

    /**
     * Equal versions count as up to date. For example, 2.10 against 2.9 compares 10 with 9 and
     * returns true.
     */
    fun isUpToDate(minHostVersion: String): Boolean = compareVersions(
        hostVersion.normalizeVersion(),
        minHostVersion.normalizeVersion()
    ) >= 0

    /**
     * Drops letters and other marks and trims outer dots, so v1.2.3 becomes 1.2.3.
     */
    private fun String.normalizeVersion(): String = filter { it.isDigit() || it == '.' }.trim('.')

    // Compares dot-separated versions segment by segment as numbers, missing segments count as 0.
    private fun compareVersions(left: String, right: String): Int {
        val leftParts = left.split('.').map { it.toLongOrNull() ?: 0L }
        val rightParts = right.split('.').map { it.toLongOrNull() ?: 0L }
        for (index in 0 until maxOf(leftParts.size, rightParts.size)) {
            val diff = leftParts.getOrElse(index) { 0L }.compareTo(rightParts.getOrElse(index) { 0L })
            if (diff != 0) return diff
        }
        return 0
    }
}
