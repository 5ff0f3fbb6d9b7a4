/*
 * Agent dashboard identifier validated by IdType.AGENT_DASHBOARD_ID; Jackson builds it from a bare
 * string or from an object with entityId and entityKind, and Jdbi uses the single-string
 * constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("AGENT_DASHBOARD")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class AgentDashboardId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public AgentDashboardId(String agentDashboardId)
    {
        super(IdType.AGENT_DASHBOARD_ID, agentDashboardId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public AgentDashboardId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        // entityKind is discarded; getEntityKind reports AGENT_DASHBOARD whatever the input said.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.AGENT_DASHBOARD;
    }
}
