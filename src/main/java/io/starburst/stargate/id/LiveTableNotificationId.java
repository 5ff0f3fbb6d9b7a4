/*
 * Id checked against LIVE_TABLE_NOTIFICATION_ID, "ltn-" plus 16 digits, and read from a plain JSON
 * string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public class LiveTableNotificationId
        extends AbstractGeneratedId
{
    @JsonCreator
    public LiveTableNotificationId(String id)
    {
        super(IdType.LIVE_TABLE_NOTIFICATION_ID, id);
    }
}
