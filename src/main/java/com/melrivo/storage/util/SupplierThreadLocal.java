package com.melrivo.storage.util;

import java.util.function.Supplier;

/**
 * A {@link ThreadLocal} variant that uses explicit {@link Supplier Suppliers} to
 * {@linkplain #initialValue() initialize} values.
 *
 * @param <T> the thread-local value type
 */
public final class SupplierThreadLocal<T> extends ThreadLocal<T> {
    public final Supplier<? extends T> supplier;

    public SupplierThreadLocal(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    /**
     * ThreadLocal calls this on a thread's first get(), and again after remove(). Each thread
     * therefore holds its own result from the supplier. A null supplier only fails at that first
     * get().
     */
    @Override
    public T initialValue() {
        return supplier.get();
    }
}
