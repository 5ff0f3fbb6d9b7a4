/*
 * Gives AbstractTestIdSupplier a lambda that builds random LIVE_TABLE_INSTANCE_ID values of 16
 * digits.
 */
package io.starburst.stargate.id;

import static io.starburst.stargate.id.IdType.LIVE_TABLE_INSTANCE_ID;

public class LiveTableInstanceIdSupplier
        extends AbstractTestIdSupplier<LiveTableInstanceId>
{
    public LiveTableInstanceIdSupplier()
    {
        super(() -> LIVE_TABLE_INSTANCE_ID.randomId(LiveTableInstanceId::new));
    }
}
