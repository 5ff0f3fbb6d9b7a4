/*
 * Typed identifier for cluster groups, built from one string tagged with IdType.CLUSTER_GROUP_ID
 * through AbstractGeneratedId and reporting EntityKind.CLUSTER_GROUP. JSON can supply it as a bare
 * string or as an object with entityId and entityKind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("CLUSTER_GROUP")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ClusterGroupId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ClusterGroupId(String clusterGroupId)
    {
        super(IdType.CLUSTER_GROUP_ID, clusterGroupId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ClusterGroupId(@JsonProperty() String entityId, @JsonProperty() EntityKind entityKind)
    {
        // entityKind is accepted only to satisfy the JSON shape; the kind always comes from
        // getEntityKind.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.CLUSTER_GROUP;
    }
}
