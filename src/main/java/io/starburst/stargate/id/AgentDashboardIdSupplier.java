/*
 * Supplies random agent dashboard ids unless an override is set.
 */
package io.starburst.stargate.id;

public class AgentDashboardIdSupplier
        extends AbstractTestIdSupplier<AgentDashboardId>
{
    public AgentDashboardIdSupplier()
    {
        super(() -> IdType.AGENT_DASHBOARD_ID.randomId(AgentDashboardId::new));
    }
}
