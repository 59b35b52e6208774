/*
 * Holds providers for ExpressLocale and AnalyticsTracker, and offers static setters that write
 * those values straight into a FavoritesActivity's fields.
 */
package com.melrivo.express_favorites.ui;

import com.melrivo.express_common.domain.ExpressLocale;
import com.melrivo.express_common.interactor.AnalyticsTracker;

import javax.inject.Provider;

public final class FavoritesActivityMembersInjector {
  public final Provider<ExpressLocale> domainProvider;

  public final Provider<AnalyticsTracker> interactorProvider;

  public FavoritesActivityMembersInjector(Provider<ExpressLocale> domainProvider,
      Provider<AnalyticsTracker> interactorProvider) {
    this.domainProvider = domainProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Both setters assign fields of FavoritesActivity directly, so expressAnalytics and
   * expressLocale must stay visible to this package; making either private breaks compilation
   * here.
   */
  public static void injectInteractor(FavoritesActivity instance,
      AnalyticsTracker interactor) {
    instance.expressAnalytics = interactor;
  }

  public static void injectDomain(FavoritesActivity instance, ExpressLocale domain) {
    instance.expressLocale = domain;
  }
}
