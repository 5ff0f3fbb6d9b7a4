/*
 * Creates a fresh random deployment config id on every get call and keeps no state between calls.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class DeploymentConfigIdSupplier
        implements Supplier<DeploymentConfigId> {
    @Override
    public DeploymentConfigId get() {
        return IdType.DEPLOYMENT_CONFIG_ID.randomId(DeploymentConfigId::new);
    }
}
