/*
 * Holds any id text through AbstractId, with no IdType, as an entity id of kind STRING. Jackson
 * reads it from a bare string or an entityId/entityKind object, and JsonTypeInfo NONE keeps a type
 * id out of its JSON.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

/**
 * An entity named by any non-empty text.
 */
@JsonTypeName("STRING")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class StringEntityId
        extends AbstractId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public StringEntityId(String stringEntityId)
    {
        super(stringEntityId);
    }

    /**
     * entityKind is accepted only so the object parses, and it is never stored.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public StringEntityId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.STRING;
    }
}
