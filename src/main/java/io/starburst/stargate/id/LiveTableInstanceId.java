/*
 * Id checked against LIVE_TABLE_INSTANCE_ID, "lti-" plus 16 digits, and read from a plain JSON
 * string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public class LiveTableInstanceId
        extends AbstractGeneratedId
{
    @JsonCreator
    public LiveTableInstanceId(String id)
    {
        super(IdType.LIVE_TABLE_INSTANCE_ID, id);
    }
}
