package com.lantevex.yassirfinancialservices.screen.customertopupscanner.model

/** The check of a typed or scanned top-up code. */
enum class CodeValidationResult { EMPTY, VALID, INVALID }
