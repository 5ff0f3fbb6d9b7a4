/*
 * Agent dashboard dataset identifier; its constructor, used by both Jackson and Jdbi, throws
 * IllegalArgumentException unless IdType.AGENT_DASHBOARD_DATASET_ID accepts the string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("AGENT_DASHBOARD_DATASET")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class AgentDashboardDatasetId
        extends AbstractGeneratedId
{
    @JsonCreator
    @JdbiConstructor
    public AgentDashboardDatasetId(String agentDashboardDatasetId)
    {
        super(IdType.AGENT_DASHBOARD_DATASET_ID, agentDashboardDatasetId);
    }
}
