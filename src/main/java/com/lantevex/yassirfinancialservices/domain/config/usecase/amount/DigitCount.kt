/*
 * Counts the decimal digits of the absolute value, so -1234 gives 4 and 0 gives 1.
 */
package com.lantevex.yassirfinancialservices.domain.config.usecase.amount

import kotlin.math.abs

fun Long.countDigits(): Int = abs(this).toString().length
