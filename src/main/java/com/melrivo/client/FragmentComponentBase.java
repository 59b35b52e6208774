/*
 * Empty abstract class combining Hilt's fragment component with its default view-model factory
 * entry point.
 */
package com.melrivo.client;

import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponentBase implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
}
