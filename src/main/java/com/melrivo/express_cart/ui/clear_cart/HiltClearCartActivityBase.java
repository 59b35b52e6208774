package com.melrivo.express_cart.ui.clear_cart;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

/**
 * inject() casts its target to ClearCartActivity, so that is the subclass this base expects.
 */
public abstract class HiltClearCartActivityBase extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Component manager of this activity, created lazily.
  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  // Used for creating and getting the component manager.
  public final Object componentLock = new Object();

  // Whether injection has already run.
  public boolean injected = false;

  /**
   * The listener is added in the constructor so it is registered before any base context is
   * attached.
   */
  public HiltClearCartActivityBase() {
    super();
    // Add a context listener so that we can call inject() after OnContextAvailable is called,
    // which is when the active context has been created and set on this activity.
    setupContextListener();
  }

  /** Add a context listener, to trigger injection after base context has been attached. */
  public final void setupContextListener() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // Inject when the base context has been set.
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Creates the component manager on first use and forwards to it.
    return componentManager().generatedComponent();
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking: volatile makes the unlocked read safe. The locked re-check means
    // only one manager is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager;
  }

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  /** Injects this activity once, after the base context has been set. */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so later or nested context callbacks never inject a
      // second time.
      injected = true;
      ((ClearCartActivityInjector) generatedComponent()).injectClearCartActivity(
          dagger.hilt.internal.UnsafeCasts.<ClearCartActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }
}
