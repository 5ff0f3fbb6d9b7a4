/*
 * Base class for identifiers whose text must pass a check from its IdType before it is stored,
 * plus a Jackson entry point that picks the concrete subclass from the text's prefix. Subclass
 * constructors pass their IdType and raw string here, and the check runs inside the super call,
 * before AbstractId stores the value.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Preconditions;

import java.util.Objects;

public abstract class AbstractGeneratedId
        extends AbstractId
{
    protected AbstractGeneratedId(IdType idType, String id)
    {
        super(validatedId(idType, id));
    }

    private static String validatedId(IdType idType, String id)
    {
        Objects.requireNonNull(idType, "idType is null");
        Preconditions.checkArgument(idType.isValidId(id), "Illegal %s: %s", idType.getDescription(), id);
        return id;
    }

    @JsonCreator
    public static AbstractGeneratedId constructId(String id)
    {
        // prefix is everything before the first dash
        int endIndex = id.indexOf('-');
        // endIndex >= 1 rejects both a missing dash (-1) and a leading dash (0), so the looked-up
        // prefix is never empty; "ab-12" looks up "ab".
        if (endIndex >= 1) {
            IdType idType = IdType.getIdTypeByPrefix(id.substring(0, endIndex));
            if (idType != null) {
                // The factory registered for the prefix builds the concrete type, and the cast
                // fails if it returns anything else.
                return (AbstractGeneratedId) idType.getIdFactory().apply(id);
            }
        }
        throw new IllegalArgumentException(id + " is not a valid AbstractGeneratedId");
    }
}
