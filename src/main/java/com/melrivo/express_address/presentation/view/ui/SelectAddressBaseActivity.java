/*
 * Base activity that hooks Hilt injection into the activity lifecycle. The constructor registers a
 * listener that calls injectActivity once a context is available; injectActivity asks
 * generatedComponent for the component, which comes from the ActivityComponentManager built lazily
 * by componentManager, and injects this instance as a SelectAddressActivity. The injected flag
 * limits that injection to one run, and getDefaultViewModelProviderFactory passes the superclass
 * factory to DefaultViewModelFactories.getActivityFactory and returns the result.
 */
package com.melrivo.express_address.presentation.view.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class SelectAddressBaseActivity extends androidx.appcompat.app.AppCompatActivity
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  /**
   * volatile so the unsynchronized first check in componentManager sees a fully constructed
   * manager published by another thread.
   */
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SelectAddressBaseActivity() {
    // Registering from the constructor ties injection to the moment the activity first has a
    // context, so the injected fields are set from then on.
    setupInjectionListener();
  }

  public final void setupInjectionListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override // androidx.activity.contextaware.OnContextAvailableListener
      public void onContextAvailable(Context context) {
        SelectAddressBaseActivity.this.injectActivity();
      }
    });
  }

  // Lazily creates the component manager with double-checked locking.
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  // Injects the activity's members only once.
  public void injectActivity() {
    if (!injected) {
      injected = true;
      ((SelectAddressActivityComponent) generatedComponent())
          .injectSelectAddressActivity(dagger.hilt.internal.UnsafeCasts.<SelectAddressActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // Always goes through componentManager(), so the manager exists before its generatedComponent() is called.
    return componentManager().generatedComponent();
  }
}
