/*
 * Ref whose string the subclass's factory turns into a typed id; toId builds a new id from the
 * stored string on each call.
 */
package io.starburst.stargate.ref;

import io.starburst.stargate.id.AbstractId;

import java.util.Objects;
import java.util.function.Function;

/**
 * A ref to an id.
 */
public abstract class IdRef<T extends AbstractId>
        extends AbstractRef
{
    private final Function<String, T> idFactory;

    protected IdRef(String value, Function<String, T> idFactory)
    {
        super(value);
        this.idFactory = Objects.requireNonNull(idFactory, "idFactory is null");
    }

    public T toId()
    {
        return idFactory.apply(value);
    }
}
