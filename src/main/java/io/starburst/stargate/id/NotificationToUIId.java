/*
 * Id checked against NOTIFICATION_TO_UI_ID, "nui-" plus 12 digits, and created from a plain JSON
 * string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import static io.starburst.stargate.id.IdType.NOTIFICATION_TO_UI_ID;

public final class NotificationToUIId
        extends AbstractGeneratedId
{
    @JsonCreator
    public NotificationToUIId(String id)
    {
        super(NOTIFICATION_TO_UI_ID, id);
    }
}
