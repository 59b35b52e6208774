package com.lantevex.yassirfinancialservices.common.config

import kotlin.math.pow

/** Returns 10^[decimalPlaces] as a [Double]. */
internal fun powerOfTen(decimalPlaces: Int): Double = 10.0.pow(decimalPlaces)
