package com.melrivo.client;

import dagger.hilt.android.internal.managers.a;

/**
 * Declares no members. Its behaviour comes only from the listed interfaces.
 */
public abstract class ComponentBase implements
        dagger.hilt.android.components.b,
        a.a_2,
        dagger.hilt.android.internal.managers.b.d,
        dagger.hilt.internal.a {
}
