/*
 * Base activity that has Hilt inject it as soon as a Context becomes available. The constructor
 * registers a context listener. When the listener fires, injectOnContextAvailable gets the
 * component from a lazily built ActivityComponentManager. It casts the component to
 * OrderCanceledInjector and injects this object as an OrderCanceledActivity. The manager is
 * created at most once under componentLock, and the injected flag stops a second injection. The
 * default ViewModel factory is wrapped through DefaultViewModelFactories so Hilt can supply
 * ViewModels.
 */
package com.melrivo.express_orders.ui.order_canceled;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class OrderCanceledBaseActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();

    public boolean injected = false;

    public OrderCanceledBaseActivity() {
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnContextAvailable();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating a manager. The field is volatile, so the one assigned here is
                // visible to later readers.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Reached at most once per instance, through componentManager.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public void injectOnContextAvailable() {
        // If the context listener fires again, the flag is already set and injection is skipped.
        if (!injected) {
            injected = true;
            ((OrderCanceledInjector) generatedComponent()).injectActivity(dagger.hilt.internal.UnsafeCasts.<OrderCanceledActivity>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
