/*
 * Supplies random agent dashboard dataset ids unless an override id has been set.
 */
package io.starburst.stargate.id;

public class AgentDashboardDatasetIdSupplier
        extends AbstractTestIdSupplier<AgentDashboardDatasetId>
{
    public AgentDashboardDatasetIdSupplier()
    {
        super(() -> IdType.AGENT_DASHBOARD_DATASET_ID.randomId(AgentDashboardDatasetId::new));
    }
}
