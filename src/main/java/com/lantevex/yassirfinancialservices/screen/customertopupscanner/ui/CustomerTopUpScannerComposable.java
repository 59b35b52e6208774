/*
 * Holds the arguments of one top-up screen content call as a two-argument function that takes a
 * Composer. The constructor captures the callbacks, the scanned value, the ui and screen state,
 * two flags and two int values. invoke receives the Composer and an Integer, casts them, and
 * passes them together with every captured value to
 * CustomerTopUpScreen.invokeCustomerTopUpContent, returning its result.
 */
package com.lantevex.yassirfinancialservices.screen.customertopupscanner.ui;

import androidx.compose.runtime.Composer;

import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScannerScreenState;
import com.lantevex.yassirfinancialservices.screen.customertopupscanner.model.CustomerTopUpScannerUiState;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Composable lambda that forwards its captured arguments to the top-up screen content. */
public final class CustomerTopUpScannerComposable implements Function2 {
    /**
     * Two int values captured at construction and passed unchanged as the last fixed arguments of
     * the content call, just before the Composer.
     */
    public final int $$changedPrimitive;
    public final int $$changedPrimitive2;
    public final a $onBackClick;
    public final a $onScanClick;
    public final boolean $isEnabled;
    public final boolean $isLoading;
    public final l $onAmountChange;
    public final a $onCloseClick;
    public final l $onErrorDismiss;
    public final l $onPermissionResult;
    public final a $onRetry;
    public final l $onScanResult;
    public final CustomerTopUpScannerScreenState $screenState;
    public final String $scannedValue;
    public final CustomerTopUpScannerUiState $uiState;

    /**
     * invoke calls the content function in the constructor's parameter order, not the order the
     * fields are declared in. When adding an argument, keep the constructor, the fields and the
     * invoke call in step.
     */
    public CustomerTopUpScannerComposable(a onBackClick, l onScanResult, l onErrorDismiss, a onCloseClick,
            a onScanClick, l onPermissionResult, l onAmountChange, String scannedValue,
            CustomerTopUpScannerUiState uiState, CustomerTopUpScannerScreenState screenState, boolean isLoading,
            boolean isEnabled, a onRetry, int changedPrimitive, int changedPrimitive2) {
        this.$onBackClick = onBackClick;
        this.$onScanResult = onScanResult;
        this.$onErrorDismiss = onErrorDismiss;
        this.$onCloseClick = onCloseClick;
        this.$onScanClick = onScanClick;
        this.$onPermissionResult = onPermissionResult;
        this.$onAmountChange = onAmountChange;
        this.$scannedValue = scannedValue;
        this.$uiState = uiState;
        this.$screenState = screenState;
        this.$isLoading = isLoading;
        this.$isEnabled = isEnabled;
        this.$onRetry = onRetry;
        this.$$changedPrimitive = changedPrimitive;
        this.$$changedPrimitive2 = changedPrimitive2;
    }

    /**
     * Casts composer to Composer and changed to Integer, so arguments of any other type throw
     * ClassCastException. A null changed passes through the cast unchanged.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        return CustomerTopUpScreen.invokeCustomerTopUpContent(this.$onBackClick, this.$onScanResult, this.$onErrorDismiss, this.$onCloseClick, this.$onScanClick, this.$onPermissionResult, this.$onAmountChange, this.$scannedValue, this.$uiState, this.$screenState, this.$isLoading, this.$isEnabled, this.$onRetry, this.$$changedPrimitive, this.$$changedPrimitive2, (Composer) composer, (Integer) changed);
    }
}
