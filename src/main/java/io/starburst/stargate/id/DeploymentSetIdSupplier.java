/*
 * Yields random deployment set ids through the base supplier and the DEPLOYMENT_SET_ID generator.
 */
package io.starburst.stargate.id;

public class DeploymentSetIdSupplier
        extends AbstractTestIdSupplier<DeploymentSetId> {
    public DeploymentSetIdSupplier() {
        super(() -> IdType.DEPLOYMENT_SET_ID.randomId(DeploymentSetId::new));
    }
}
