/*
 * Holds providers for the locale and analytics dependencies of DarkStoreCartActivity, and static
 * methods that write each value straight into the activity's fields.
 */
package com.melrivo.express_cart.ui.cart;

import com.melrivo.express_common.domain.ExpressLocale;
import com.melrivo.express_common.interactor.AnalyticsTracker;

import javax.inject.Provider;

public final class CartActivityMembersInjector {
  public final Provider<ExpressLocale> cartDomainProvider;

  public final Provider<AnalyticsTracker> interactorProvider;

  public CartActivityMembersInjector(
      Provider<ExpressLocale> cartDomainProvider,
      Provider<AnalyticsTracker> interactorProvider) {
    this.cartDomainProvider = cartDomainProvider;
    this.interactorProvider = interactorProvider;
  }

  public static void injectInteractor(DarkStoreCartActivity instance,
      AnalyticsTracker interactor) {
    // Writes the tracker into expressAnalytics, which must be visible from this package for the
    // assignment to compile.
    instance.expressAnalytics = interactor;
  }

  public static void injectCartDomain(DarkStoreCartActivity instance,
      ExpressLocale cartDomain) {
    // Writes the ExpressLocale into expressLocale; a second call simply overwrites the earlier
    // value.
    instance.expressLocale = cartDomain;
  }
}
