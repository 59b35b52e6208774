package com.melrivo.client;

public interface ApplicationInjector {
    /**
     * ServiceEntryPoint implements this, and BaseApplication casts n() to it to inject App.
     */
    void inject(App application);
}
