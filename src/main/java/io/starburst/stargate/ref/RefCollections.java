/*
 * Static helpers that turn a set into an immutable set element by element, either through a given
 * function or by turning refs into their strings, ids or enum constants.
 */
package io.starburst.stargate.ref;

import com.google.common.collect.ImmutableSet;

import io.starburst.stargate.id.AbstractId;

import java.util.Set;
import java.util.function.Function;

public final class RefCollections
{
    public static <T, U> Set<U> convertSet(Set<T> values, Function<T, U> mapper)
    {
        // Elements that map to the same result collapse into one, so the output can be smaller
        // than the input; a null mapped value makes the Guava collector throw.
        return values.stream()
                .map(mapper)
                .collect(ImmutableSet.toImmutableSet());
    }

    public static <T extends AbstractRef> Set<String> derefValues(Set<T> refs)
    {
        return refs.stream()
                .map(AbstractRef::toString)
                .collect(ImmutableSet.toImmutableSet());
    }

    public static <Id extends AbstractId, T extends IdRef<Id>> Set<Id> derefIds(Set<T> refs)
    {
        return refs.stream()
                .map(IdRef::toId)
                .collect(ImmutableSet.toImmutableSet());
    }

    public static <T extends EnumRef, E extends Enum<E>> Set<E> derefEnums(Set<T> refs, Class<E> enumClass)
    {
        return refs.stream()
                .map(ref -> ref.toEnum(enumClass))
                .collect(ImmutableSet.toImmutableSet());
    }

    private RefCollections()
    {
    }
}
