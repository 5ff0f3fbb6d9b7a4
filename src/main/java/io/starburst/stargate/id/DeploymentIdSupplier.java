/*
 * Yields random deployment ids through the base supplier and the DEPLOYMENT_ID generator.
 */
package io.starburst.stargate.id;

public class DeploymentIdSupplier
        extends AbstractTestIdSupplier<DeploymentId> {
    public DeploymentIdSupplier() {
        super(() -> IdType.DEPLOYMENT_ID.randomId(DeploymentId::new));
    }
}
