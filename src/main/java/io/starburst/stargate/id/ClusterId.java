/*
 * Typed identifier for clusters, built from one string tagged with IdType.CLUSTER_ID and reporting
 * EntityKind.CLUSTER. JSON may give it as a bare string or as an object with entityId and
 * entityKind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("CLUSTER")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ClusterId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ClusterId(String clusterId)
    {
        super(IdType.CLUSTER_ID, clusterId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ClusterId(@JsonProperty() String entityId, @JsonProperty() EntityKind entityKind)
    {
        // The entityKind value is dropped, and only entityId is used.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.CLUSTER;
    }
}
