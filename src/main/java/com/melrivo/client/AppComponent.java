/*
 * Declares an empty abstract class that combines the activity-level Hilt component interfaces with
 * seven feature injector interfaces, so one type satisfies them all. No members are declared, so a
 * concrete subclass must supply every method these interfaces require.
 */
package com.melrivo.client;

import com.melrivo.express.ui.ActivityInjector;
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivityComponent;
import com.melrivo.express_cart.ui.cart.CartActivityInjector;
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivityInjector;
import com.melrivo.express_common.ui.common.DarkStoreActivityInjector;
import com.melrivo.express_favorites.ui.FavoritesActivityInjector;
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledInjector;

import dagger.hilt.android.components.ActivityComponent;

public abstract class AppComponent
        implements ActivityInjector,
        SelectAddressActivityComponent,
        CartActivityInjector,
        ClearCartActivityInjector,
        DarkStoreActivityInjector,
        FavoritesActivityInjector,
        OrderCanceledInjector,
        ActivityComponent,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
        dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
