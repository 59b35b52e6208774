/*
 * Each get() call resolves the Json instance and passes it to the static provideConverterFactory.
 * That method checks the result for null, so a missing converter factory shows up as a
 * NullPointerException when it is requested.
 */
package com.lantevex.yassirfinancialservices.di.module;

import retrofit2.Converter;

/**
 * Wraps the kotlinx.serialization.json.Json value from jsonProvider into a Retrofit Converter.Factory
 * through NetworkModule.createConverterFactory.
 */
public final class ConverterFactoryProvider implements dagger.internal.Factory<Converter.Factory> {
    public final javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider;

    public ConverterFactoryProvider(javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider) {
        this.jsonProvider = jsonProvider;
    }

    @Override
    public Converter.Factory get() {
        return provideConverterFactory(jsonProvider.get());
    }

    public static ConverterFactoryProvider create(javax.inject.Provider<kotlinx.serialization.json.Json> jsonProvider) {
        return new ConverterFactoryProvider(jsonProvider);
    }

    public static Converter.Factory provideConverterFactory(kotlinx.serialization.json.Json json) {
        // The json argument is passed through unchanged. The provider path is create() followed by
        // get(), while this static method serves callers that already hold a Json value.
        return dagger.internal.Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createConverterFactory(json));
    }
}
