/*
 * Supplies a fresh random ClusterGroupId on each get(), drawn from IdType.CLUSTER_GROUP_ID and
 * wrapped by the string constructor.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class ClusterGroupIdSupplier
        implements Supplier<ClusterGroupId>
{
    @Override
    public ClusterGroupId get()
    {
        return IdType.CLUSTER_GROUP_ID.randomId(ClusterGroupId::new);
    }
}
