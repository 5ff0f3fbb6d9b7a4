/*
 * Wraps an external application's id text, handed to AbstractGeneratedId with
 * IdType.EXTERNAL_APPLICATION_ID, as an entity id of kind EXTERNAL_APPLICATION. Jackson builds it
 * from a bare string or from an entityId/entityKind object, and JsonTypeInfo NONE keeps a type id
 * out of its own JSON.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("EXTERNAL_APPLICATION")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ExternalApplicationId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ExternalApplicationId(String externalApplicationId)
    {
        super(IdType.EXTERNAL_APPLICATION_ID, externalApplicationId);
    }

    /**
     * The entityKind value is dropped, and getEntityKind always answers EXTERNAL_APPLICATION.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ExternalApplicationId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.EXTERNAL_APPLICATION;
    }
}
