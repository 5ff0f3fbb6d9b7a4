/*
 * Holds a string id passed with IdType.SCHEMA_REGISTRY_ID to the generated-id base and reports the
 * SCHEMA_REGISTRY entity kind. Jackson reads it from a bare string or an entity object.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("SCHEMA_REGISTRY")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class SchemaRegistryId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public SchemaRegistryId(String schemaRegistryId)
    {
        super(IdType.SCHEMA_REGISTRY_ID, schemaRegistryId);
    }

    /**
     * Object form: only entityId is used, and entityKind is read and dropped.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public SchemaRegistryId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.SCHEMA_REGISTRY;
    }
}
