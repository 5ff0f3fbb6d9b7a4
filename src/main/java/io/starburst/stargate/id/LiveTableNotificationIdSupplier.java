/*
 * Gives AbstractTestIdSupplier a lambda that builds random LIVE_TABLE_NOTIFICATION_ID values,
 * "ltn-" plus 16 digits.
 */
package io.starburst.stargate.id;

import static io.starburst.stargate.id.IdType.LIVE_TABLE_NOTIFICATION_ID;

public class LiveTableNotificationIdSupplier
        extends AbstractTestIdSupplier<LiveTableNotificationId>
{
    public LiveTableNotificationIdSupplier()
    {
        super(() -> LIVE_TABLE_NOTIFICATION_ID.randomId(LiveTableNotificationId::new));
    }
}
