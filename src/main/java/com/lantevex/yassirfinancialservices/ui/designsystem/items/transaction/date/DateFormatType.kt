package com.lantevex.yassirfinancialservices.ui.designsystem.items.transaction.date

/** Where a transaction date is shown; items drop the year for dates in the current year. */
enum class DateFormatType { TRANSACTION_ITEM, TRANSACTION_DETAILS }
