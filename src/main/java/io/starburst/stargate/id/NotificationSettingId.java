/*
 * Id checked against NOTIFICATION_SETTING_ID, "ns-" plus 12 digits, and created from a plain JSON
 * string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import static io.starburst.stargate.id.IdType.NOTIFICATION_SETTING_ID;

public final class NotificationSettingId
        extends AbstractGeneratedId
{
    @JsonCreator
    public NotificationSettingId(String id)
    {
        super(NOTIFICATION_SETTING_ID, id);
    }
}
