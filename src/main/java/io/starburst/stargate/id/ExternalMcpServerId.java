/*
 * Wraps an MCP server id text, handed to AbstractGeneratedId with IdType.EXTERNAL_MCP_SERVER_ID,
 * as an entity id of kind EXTERNAL_MCP_SERVER. Jackson reads it from a bare string or from an
 * entityId/entityKind object, and JsonTypeInfo NONE leaves a type id out of its JSON.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("EXTERNAL_MCP_SERVER")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ExternalMcpServerId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ExternalMcpServerId(String externalMcpServerId)
    {
        super(IdType.EXTERNAL_MCP_SERVER_ID, externalMcpServerId);
    }

    /**
     * The entityKind value is ignored, and the kind always comes from getEntityKind.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ExternalMcpServerId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.EXTERNAL_MCP_SERVER;
    }
}
