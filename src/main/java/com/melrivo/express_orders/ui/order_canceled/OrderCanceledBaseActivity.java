package com.melrivo.express_orders.ui.order_canceled;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class OrderCanceledBaseActivity extends ComponentActivity implements dagger.hilt.internal.b {
    /**
     * Volatile so a thread reading it outside the lock sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.a componentManager;
    public final Object componentLock = new Object();

    /**
     * Makes injection run at most once per activity instance.
     */
    public boolean injected = false;

    public OrderCanceledBaseActivity() {
        // Injection waits for the context, which the activity lacks while it is being constructed.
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

    public final dagger.hilt.android.internal.managers.a getComponentManager() {
        // The second test under componentLock stops threads that waited on the lock from creating
        // another manager.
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
     * Reached at most once per instance, through getComponentManager.
     */
    public dagger.hilt.android.internal.managers.a createComponentManager() {
        return new dagger.hilt.android.internal.managers.a(this);
    }

    @Override
    public final Object n() {
        return getComponentManager().n();
    }

    public void injectOnContextAvailable() {
        if (!injected) {
            injected = true;
            ((OrderCanceledInjector) n()).injectActivity((OrderCanceledActivity) dagger.hilt.internal.d.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
