/*
 * Typed identifier for cluster schedules, built from one string tagged with
 * IdType.CLUSTER_SCHEDULE_ID and reporting EntityKind.CLUSTER_SCHEDULE. JSON may provide it as a
 * bare string or as an object holding entityId and entityKind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("CLUSTER_SCHEDULE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ClusterScheduleId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ClusterScheduleId(String clusterScheduleId)
    {
        super(IdType.CLUSTER_SCHEDULE_ID, clusterScheduleId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ClusterScheduleId(@JsonProperty() String entityId, @JsonProperty() EntityKind entityKind)
    {
        // entityKind is ignored; only entityId is forwarded.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.CLUSTER_SCHEDULE;
    }
}
