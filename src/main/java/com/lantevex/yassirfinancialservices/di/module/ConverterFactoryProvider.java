package com.lantevex.yassirfinancialservices.di.module;

import retrofit2.Converter;

/**
 * Wraps the kotlinx.serialization.json.b value from jsonProvider into a Retrofit Converter.Factory
 * through NetworkModule.createConverterFactory.
 */
public final class ConverterFactoryProvider implements dagger.internal.Factory<Converter.Factory> {
    public final javax.inject.Provider<kotlinx.serialization.json.b> jsonProvider;

    public ConverterFactoryProvider(javax.inject.Provider<kotlinx.serialization.json.b> jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    @Override
    public Converter.Factory get() {
        return provideConverterFactory(jsonProvider.get());
    }

    public static ConverterFactoryProvider create(javax.inject.Provider<kotlinx.serialization.json.b> jsonProvider) {
        return new ConverterFactoryProvider(jsonProvider);
    }

    public static Converter.Factory provideConverterFactory(kotlinx.serialization.json.b json) {
        return dagger.internal.Preconditions.e(NetworkModule.INSTANCE.createConverterFactory(json));
    }
}
