package com.melrivo.client;

import android.app.Application;

import dagger.hilt.android.internal.modules.a;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.b {

    public boolean injected = false;

    /**
     * The component is built from DaggerAppComponent with a module that wraps this application.
     */
    public final dagger.hilt.android.internal.managers.d componentManager = new dagger.hilt.android.internal.managers.d(new dagger.hilt.android.internal.managers.e() {
        @Override
        public Object get() {
            return DaggerAppComponent.builder()
                    .applicationContextModule(new a(BaseApplication.this)).build();
        }
    });

    public final dagger.hilt.android.internal.managers.d getComponentManager() {
        return componentManager;
    }

    @Override
    public final Object n() {
        return getComponentManager().n();
    }

    // Injects the application only once, before super.onCreate() runs.
    public void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs, so if inject throws, a later call never retries it.
            injected = true;
            ((ApplicationInjector) n())
                    .inject((App) dagger.hilt.internal.d.a(this));
        }
    }

    @Override
    public void onCreate() {
        injectIfNeeded();
        super.onCreate();
    }
}
