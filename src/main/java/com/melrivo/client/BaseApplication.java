/*
 * Builds the application's Dagger component through a Hilt component manager and uses it to inject
 * the App instance at startup. The supplier builds the component when the manager first asks for
 * it. onCreate runs the one-time injection before Application.onCreate. generatedComponent exposes
 * the component so callers can cast it to the interfaces they need, as injectIfNeeded does with
 * ApplicationInjector.
 */
package com.melrivo.client;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    public boolean injected = false;

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            // Passes this application to ApplicationContextModule so the component can provide it
            // as the application context.
            return DaggerAppComponent.builder()
                    .applicationContextModule(new ApplicationContextModule(BaseApplication.this)).build();
        }
    });

    @Override
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects the application only once, before super.onCreate() runs.
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ApplicationInjector) generatedComponent())
                    .injectApp((App) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
