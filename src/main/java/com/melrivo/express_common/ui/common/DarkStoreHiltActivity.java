package com.melrivo.express_common.ui.common;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DarkStoreHiltActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  public DarkStoreHiltActivity() {
    super();
    // Registering in the constructor makes the callback fire when the context first becomes
    // available, so fields are injected before subclass onCreate code that runs after
    // super.onCreate.
    registerContextListener();
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the component manager.
    return componentManager().generatedComponent();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists. The re-check inside the lock
    // stops two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable, but the double-checked lock in componentManager() runs this at most once per
   * activity instance.
   */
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
      // The flag is set before injecting, so later calls do nothing, even if this injection
      // throws.
      injected = true;
      ((DarkStoreActivityInjector) generatedComponent()).inject(
           UnsafeCasts.<DarkStoreActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Must stay volatile. Without it, the unlocked null check in componentManager() can see a
   * reference to a manager that is not yet fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;
}
