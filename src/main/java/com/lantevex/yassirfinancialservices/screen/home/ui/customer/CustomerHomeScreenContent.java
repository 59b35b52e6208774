/*
 * Captures every argument of CustomerSectionKt.updateCustomerSection so that call can be replayed
 * later as a Function2 that receives a Composer and an int.
 */
package com.lantevex.yassirfinancialservices.screen.home.ui.customer;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

// Re-invokes the customer section composable with the captured arguments on recomposition.
public final class CustomerHomeScreenContent implements Function2 {
    public final boolean enabled;
    public final com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeFeaturesFlag featuresFlag;
    public final a firstCallback;
    public final a secondCallback;
    public final a thirdCallback;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    /**
     * Only stores its arguments. changed and defaults are kept as given and later passed
     * unchanged, ahead of the int supplied when invoke runs.
     */
    public CustomerHomeScreenContent(boolean enabled, com.lantevex.yassirfinancialservices.screen.home.presenter.customer.CustomerHomeFeaturesFlag featuresFlag, a firstCallback, a secondCallback, a thirdCallback, Modifier modifier, int changed, int defaults) {
        this.enabled = enabled;
        this.featuresFlag = featuresFlag;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The first argument must be a Composer and the second a non-null Integer. The casts throw
     * ClassCastException otherwise, and unboxing a null throws NullPointerException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return CustomerSectionKt.updateCustomerSection(this.enabled, this.featuresFlag, this.firstCallback, this.secondCallback, this.thirdCallback, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
