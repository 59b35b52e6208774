package com.lantevex.yassirfinancialservices.ui.designsystem.input.internal.phone.format

/** The text of a phone field as it is shown, national format. */
@JvmInline
value class PhoneFormattedValue(val value: String)

/** An ISO 3166 region code, such as "DZ", as libphonenumber takes it. */
@JvmInline
value class RegionCode(val value: String)
