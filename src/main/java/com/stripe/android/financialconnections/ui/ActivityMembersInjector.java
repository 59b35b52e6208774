/*
 * Holds providers for the navigator, core and image loader of
 * FinancialConnectionsSheetNativeActivity, and offers static methods that write each dependency
 * straight into that activity's fields. The static inject methods do not read the providers held
 * here; callers pass the values themselves.
 */
package com.stripe.android.financialconnections.ui;

import com.stripe.android.core.Core;
import com.stripe.android.financialconnections.navigation.Navigator;
import com.stripe.android.uicore.image.ImageLoader;

import javax.inject.Provider;

public final class ActivityMembersInjector {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<Core> coreProvider;

  public final Provider<ImageLoader> imageLoaderProvider;

  public ActivityMembersInjector(Provider<Navigator> navigatorProvider, Provider<Core> coreProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.coreProvider = coreProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static void injectNavigator(FinancialConnectionsSheetNativeActivity instance,
      Navigator navigator) {
    // Assigns the field directly, replacing any earlier value; the activity sees the navigator
    // only after this has run.
    instance.navigator = navigator;
  }

  public static void injectCore(FinancialConnectionsSheetNativeActivity instance, Core core) {
    instance.core = core;
  }

  public static void injectImageLoader(FinancialConnectionsSheetNativeActivity instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
