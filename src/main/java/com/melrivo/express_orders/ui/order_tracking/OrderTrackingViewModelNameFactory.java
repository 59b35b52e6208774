/*
 * Factory for the OrderTrackingViewModel class-name string. It needs no dependencies, and get()
 * simply delegates to the static provideViewModelName.
 */
package com.melrivo.express_orders.ui.order_tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderTrackingViewModelNameFactory implements Factory<String> {

    public static String provideViewModelName() {
        return Preconditions.checkNotNullFromProvides(OrderTrackingViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return provideViewModelName();
    }
}
