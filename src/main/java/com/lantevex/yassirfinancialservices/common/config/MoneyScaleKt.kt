/*
 * Scales amounts between major and minor currency units by powers of ten.
 */
package com.lantevex.yassirfinancialservices.common.config

import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import java.math.BigDecimal

fun Currency.toMajorUnits(): Double {
    val factor = powerOfTen(decimalPlaces)
    return amount / factor
}

fun Double.toMinorUnits(decimalPlaces: Int): Long {
    val scaled = BigDecimal(toString()).multiply(BigDecimal(powerOfTen(decimalPlaces)))
    // Truncates toward zero, so 1.239 at 2 places gives 123.
    return scaled.toLong()
}
