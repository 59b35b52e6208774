package com.melrivo.express.ui;

/**
 * inject() casts the object returned by generatedComponent() to this type, so that object must implement it.
 */
public interface ActivityInjector {
    void injectMelrivoExpressActivity(MelrivoExpressActivity activity);
}
