/*
 * Wraps a tag's string id under IdType.TAG_ID and always reports EntityKind.TAG. Jackson can build
 * it from a bare string or from an entityId/entityKind object.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("TAG")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class TagId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public TagId(String tagId)
    {
        super(IdType.TAG_ID, tagId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public TagId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        // Only entityId is used; a supplied entityKind is ignored because getEntityKind is fixed.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.TAG;
    }
}
