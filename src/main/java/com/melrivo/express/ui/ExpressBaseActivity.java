/*
 * Gives the activity Hilt field injection when its context first becomes available. The
 * constructor registers a listener, the listener calls inject(), and inject() fetches the activity
 * component through a lazily built ActivityComponentManager. It then hands that component this
 * activity, cast to MelrivoExpressActivity. The default ViewModel factory is wrapped so Hilt
 * ViewModels resolve through the same activity.
 */
package com.melrivo.express.ui;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class ExpressBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that a thread reading the field outside the lock sees a fully constructed
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public ExpressBaseActivity() {
        // Registering here puts the listener in place before the context becomes available, so the
        // first dispatch triggers injection.
        registerContextListener();
    }

    public final void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ExpressBaseActivity.this.inject();
            }
        });
    }

    // Lazily creates the component manager with double-checked locking.
    public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * This can be overridden; componentManager() calls it at most once for each activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory receives the superclass factory as a delegate for requests it does not
        // handle.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the activity's members only once.
    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so any later or repeated inject() returns
            // without injecting again.
            this.injected = true;
            ((ActivityInjector) generatedComponent()).injectMelrivoExpressActivity(dagger.hilt.internal.UnsafeCasts.<MelrivoExpressActivity>unsafeCast(this));
        }
    }
}
