/*
 * Each get() returns a new random ClusterId from IdType.CLUSTER_ID, built with the string
 * constructor.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class ClusterIdSupplier
        implements Supplier<ClusterId>
{
    @Override
    public ClusterId get()
    {
        return IdType.CLUSTER_ID.randomId(ClusterId::new);
    }
}
