package com.melrivo.client;

import com.melrivo.express.ui.MainInjector;
import com.melrivo.express_address.presentation.view.ui.SelectAddressActivityComponent;
import com.melrivo.express_cart.ui.cart.CartActivityInjector;
import com.melrivo.express_cart.ui.clear_cart.ClearCartActivityInjector;
import com.melrivo.express_common.ui.common.CommonActivityInjector;
import com.melrivo.express_favorites.ui.FavoritesActivityInjector;
import com.melrivo.express_orders.ui.order_canceled.OrderCanceledInjector;

import dagger.hilt.android.components.a;

/**
 * Declares no members. A concrete subclass must implement every method of all the injectors and
 * interfaces listed. Adding an interface here adds its methods to that obligation.
 */
public abstract class AppComponent
        implements MainInjector,
        SelectAddressActivityComponent,
        CartActivityInjector,
        ClearCartActivityInjector,
        CommonActivityInjector,
        FavoritesActivityInjector,
        OrderCanceledInjector,
        a,
        dagger.hilt.android.internal.lifecycle.a.a_2,
        dagger.hilt.android.internal.lifecycle.e,
        dagger.hilt.internal.a {
}
