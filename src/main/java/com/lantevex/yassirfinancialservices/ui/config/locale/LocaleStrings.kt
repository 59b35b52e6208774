/*
 * Formats a Currency for Compose text, taking the locale from LocalLocale rather than from the
 * device configuration.
 */
package com.lantevex.yassirfinancialservices.ui.config.locale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import com.lantevex.yassirfinancialservices.domain.config.model.Currency
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format.formatAmount
import com.lantevex.yassirfinancialservices.domain.config.usecase.currency.format.formatWithSymbol

/**
 * The result follows whichever locale the nearest LocalLocale provider supplies.
 */
@Composable
@ReadOnlyComposable
fun Currency.currencyWithSymbol(): String = this.formatWithSymbol(currentLocale())

/**
 * Uses the same provided locale as currencyWithSymbol.
 */
@Composable
@ReadOnlyComposable
fun Currency.currencyAmount(): String = this.formatAmount(currentLocale())
