/*
 * Each get() yields a new random ClusterScheduleId generated from IdType.CLUSTER_SCHEDULE_ID and
 * wrapped by the string constructor.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class ClusterScheduleIdSupplier
        implements Supplier<ClusterScheduleId>
{
    @Override
    public ClusterScheduleId get()
    {
        return IdType.CLUSTER_SCHEDULE_ID.randomId(ClusterScheduleId::new);
    }
}
