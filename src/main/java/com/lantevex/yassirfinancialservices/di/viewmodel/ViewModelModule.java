/*
 * An empty final class that holds no state and no methods.
 */
package com.lantevex.yassirfinancialservices.di.viewmodel;

public final class ViewModelModule {
}
