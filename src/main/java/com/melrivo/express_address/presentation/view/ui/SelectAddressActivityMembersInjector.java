/*
 * Offers static setters that write a PermissionDispatcher, ExpressLocale and AnalyticsTracker into
 * the matching fields of a SelectAddressActivity, alongside a constructor that stores one provider
 * for each of those types. Each setter is a plain field assignment with no null check, so a null
 * argument is stored unchanged.
 */
package com.melrivo.express_address.presentation.view.ui;

import com.melrivo.express_common.domain.ExpressLocale;
import com.melrivo.express_common.domain.models.PermissionDispatcher;
import com.melrivo.express_common.interactor.AnalyticsTracker;

public final class SelectAddressActivityMembersInjector {
  public final javax.inject.Provider<PermissionDispatcher> modelsProvider;

  public final javax.inject.Provider<ExpressLocale> domainProvider;

  public final javax.inject.Provider<AnalyticsTracker> interactorProvider;

  public SelectAddressActivityMembersInjector(javax.inject.Provider<PermissionDispatcher> modelsProvider,
      javax.inject.Provider<ExpressLocale> domainProvider, javax.inject.Provider<AnalyticsTracker> interactorProvider) {
    this.modelsProvider = modelsProvider;
    this.domainProvider = domainProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Parameter and method names follow the type's package rather than the field written:
   * injectInteractor sets expressAnalytics, injectDomain sets expressLocale, and injectModels sets
   * permissionsDispatcher.
   */
  public static void injectInteractor(SelectAddressActivity instance,
      AnalyticsTracker interactor) {
    instance.expressAnalytics = interactor;
  }

  public static void injectDomain(SelectAddressActivity instance, ExpressLocale domain) {
    instance.expressLocale = domain;
  }

  public static void injectModels(SelectAddressActivity instance,
      PermissionDispatcher permissionsDispatcher) {
    instance.permissionsDispatcher = permissionsDispatcher;
  }
}
