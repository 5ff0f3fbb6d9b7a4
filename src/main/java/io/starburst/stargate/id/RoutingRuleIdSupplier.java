/*
 * Publicly constructible supplier of random RoutingRuleId values from IdType.ROUTING_RULE_ID.
 */
package io.starburst.stargate.id;

public class RoutingRuleIdSupplier
        extends AbstractTestIdSupplier<RoutingRuleId>
{
    public RoutingRuleIdSupplier()
    {
        super(() -> IdType.ROUTING_RULE_ID.randomId(RoutingRuleId::new));
    }
}
