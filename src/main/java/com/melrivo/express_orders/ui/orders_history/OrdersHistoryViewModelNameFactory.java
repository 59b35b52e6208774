/*
 * Factory for the OrdersHistoryViewModel class-name string. It needs no dependencies, and get()
 * simply delegates to the static provideViewModelName.
 */
package com.melrivo.express_orders.ui.orders_history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrdersHistoryViewModelNameFactory implements Factory<String> {

    public static String provideViewModelName() {
        return Preconditions.checkNotNullFromProvides(OrdersHistoryViewModelName.viewModelClassName());
    }

    @Override
    public String get() {
        return provideViewModelName();
    }
}
