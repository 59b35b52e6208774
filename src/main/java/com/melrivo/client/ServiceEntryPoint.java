/*
 * Empty abstract class joining ApplicationInjector, ExpressComponent and a Hilt retained-component
 * builder entry point into one type.
 */
package com.melrivo.client;

import com.melrivo.express.di.ExpressComponent;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ServiceEntryPoint implements ApplicationInjector, ExpressComponent, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
