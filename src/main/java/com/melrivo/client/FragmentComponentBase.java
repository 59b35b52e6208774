package com.melrivo.client;

import dagger.hilt.internal.a;

/**
 * Declares no members. A concrete subclass must implement all three listed interfaces.
 */
public abstract class FragmentComponentBase implements dagger.hilt.android.components.c, dagger.hilt.android.internal.lifecycle.c.d, a {
}
