/*
 * Holds a string id passed with IdType.PRIVATE_LINK_ID to the generated-id base and reports the
 * PRIVATE_LINK_IP entity kind. Jackson reads it from a bare string or an entity object.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

/**
 * The JSON type name is PRIVATE_LINK_IP, matching the entity kind returned below rather than the
 * class name.
 */
@JsonTypeName("PRIVATE_LINK_IP")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class PrivateLinkId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public PrivateLinkId(String privateLinkId)
    {
        super(IdType.PRIVATE_LINK_ID, privateLinkId);
    }

    /**
     * Object form: only entityId is used, and entityKind is read and dropped.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public PrivateLinkId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.PRIVATE_LINK_IP;
    }
}
