package com.melrivo.express.ui;

/**
 * inject() casts the object returned by n() to this type, so that object must implement it.
 */
public interface ActivityInjector {
    void injectMelrivoExpressActivity(MelrivoExpressActivity activity);
}
