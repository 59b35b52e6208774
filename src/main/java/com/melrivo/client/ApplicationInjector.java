package com.melrivo.client;

public interface ApplicationInjector {
    /**
     * ServiceEntryPoint implements this, and BaseApplication casts generatedComponent() to it to inject App.
     */
    void injectApp(App application);
}
