/*
 * Supplies random agent dashboard chart ids unless an override id has been set.
 */
package io.starburst.stargate.id;

public class AgentDashboardChartIdSupplier
        extends AbstractTestIdSupplier<AgentDashboardChartId>
{
    public AgentDashboardChartIdSupplier()
    {
        super(() -> IdType.AGENT_DASHBOARD_CHART_ID.randomId(AgentDashboardChartId::new));
    }
}
