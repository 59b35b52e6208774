/*
 * Groups the sequential-digit and repeated-digit PIN rules under one validator, both built from
 * the same context.
 */
package com.lantevex.yassirfinancialservices.common.validation.pin

import android.content.Context
import com.lantevex.yassirfinancialservices.common.validation.base.CompositeValidator

class PinValidator(private val context: Context) : CompositeValidator<String>(
    PinSequentialDigitsValidator(context),
    PinRepeatedDigitsValidator(context)
)
