/*
 * Final string id typed as IdType.USER_INTENT_ID, built by Jackson from one string value.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class UserIntentId
        extends AbstractGeneratedId
{
    @JsonCreator
    public UserIntentId(String id)
    {
        super(IdType.USER_INTENT_ID, id);
    }
}
