/*
 * A generated id of IdType.EXTERNAL_EMAIL_ID, read from JSON as a bare string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ExternalEmailId
        extends AbstractGeneratedId
{
    @JsonCreator
    public ExternalEmailId(String id)
    {
        super(IdType.EXTERNAL_EMAIL_ID, id);
    }
}
