/*
 * Supplier that returns an override value once one is set through setTestIdHolder, and otherwise
 * asks the wrapped supplier for a value on every call.
 */
package io.starburst.stargate.id;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public class AbstractTestIdSupplier<T>
        implements Supplier<T>
{
    private final Supplier<T> delegate;
    private final AtomicReference<T> testIdHolder = new AtomicReference<>();

    public AbstractTestIdSupplier(Supplier<T> delegate)
    {
        this.delegate = delegate;
    }

    public void setTestIdHolder(T id)
    {
        testIdHolder.set(id);
    }

    @Override
    public T get()
    {
        T testValue = testIdHolder.get();
        // Setting the holder back to null restores delegation.
        if (testValue != null) {
            return testValue;
        }

        return delegate.get();
    }
}
