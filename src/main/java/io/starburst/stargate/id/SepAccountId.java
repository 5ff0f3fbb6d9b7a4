/*
 * Holds a string id passed with IdType.SEP_ACCOUNT_ID to the generated-id base, created by Jackson
 * from a string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class SepAccountId
        extends AbstractGeneratedId
{
    @JsonCreator
    public SepAccountId(String id)
    {
        super(IdType.SEP_ACCOUNT_ID, id);
    }
}
