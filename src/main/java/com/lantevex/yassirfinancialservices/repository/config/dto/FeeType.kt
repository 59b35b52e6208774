package com.lantevex.yassirfinancialservices.repository.config.dto

/** How a fee range's amount applies: a fixed amount or a percentage, or UNKNOWN for a type the app does not know (read by FeeTypeSerializer). */
enum class FeeType { FIXED, PERCENT, UNKNOWN }
