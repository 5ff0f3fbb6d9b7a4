/*
 * Id checked against NOTIFICATION_EVENT_ID, "ne-" plus 12 digits, and created from a plain JSON
 * string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import static io.starburst.stargate.id.IdType.NOTIFICATION_EVENT_ID;

public final class NotificationEventId
        extends AbstractGeneratedId
{
    @JsonCreator
    public NotificationEventId(String id)
    {
        super(NOTIFICATION_EVENT_ID, id);
    }
}
