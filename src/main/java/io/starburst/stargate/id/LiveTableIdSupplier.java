/*
 * Gives AbstractTestIdSupplier a lambda that builds random ids of 16 digits after "lt-".
 */
package io.starburst.stargate.id;

import static io.starburst.stargate.id.IdType.LIVE_TABLE_ID;

public class LiveTableIdSupplier
        extends AbstractTestIdSupplier<LiveTableId>
{
    public LiveTableIdSupplier()
    {
        super(() -> LIVE_TABLE_ID.randomId(LiveTableId::new));
    }
}
