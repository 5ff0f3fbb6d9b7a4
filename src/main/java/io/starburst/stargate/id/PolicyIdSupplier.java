/*
 * Supplies random PolicyId values drawn from IdType.POLICY_ID through the base supplier.
 */
package io.starburst.stargate.id;

public class PolicyIdSupplier
        extends AbstractTestIdSupplier<PolicyId>
{
    PolicyIdSupplier()
    {
        super(() -> IdType.POLICY_ID.randomId(PolicyId::new));
    }
}
