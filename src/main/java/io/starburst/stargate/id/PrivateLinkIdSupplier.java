/*
 * Generates a fresh random PrivateLinkId on each get call by implementing Supplier directly
 * instead of extending AbstractTestIdSupplier.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class PrivateLinkIdSupplier
        implements Supplier<PrivateLinkId>
{
    @Override
    public PrivateLinkId get()
    {
        return IdType.PRIVATE_LINK_ID.randomId(PrivateLinkId::new);
    }
}
