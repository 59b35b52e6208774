/*
 * Base for FavoritesActivity that injects it through Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() casts the component to
 * FavoritesActivityInjector and passes this in as a FavoritesActivity. The component manager is
 * built at most once per instance under componentLock and read through the volatile field, and the
 * injected flag makes later inject() calls do nothing.
 */
package com.melrivo.express_favorites.ui;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FavoritesHiltActivity extends ComponentActivity implements GeneratedComponentManager<Object> {
  public FavoritesHiltActivity() {
    super();
    // Registering in the constructor puts the listener in place before ComponentActivity.onCreate
    // delivers the context, so fields are set during super.onCreate().
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the casts, so injection is never retried. A component that doesn't
      // implement FavoritesActivityInjector, or a subclass that isn't a FavoritesActivity, fails
      // here with ClassCastException.
      injected = true;
      ((FavoritesActivityInjector) generatedComponent()).inject(
           UnsafeCasts.<FavoritesActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;
}
