package com.melrivo.client;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the ViewModel component that DaggerAppComponent builds per ViewModel: a Hilt
 * ViewModelComponent that hands out the ViewModel providers. Declares no members.
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
}
