/*
 * Wraps a group id text, given to AbstractGeneratedId with IdType.GROUP_ID, as an entity id of
 * kind GROUP. Both JSON creators end in the one-string constructor, which Jdbi also uses to build
 * it from rows.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("GROUP")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class GroupId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public GroupId(String groupId)
    {
        super(IdType.GROUP_ID, groupId);
    }

    /**
     * entityKind is ignored, and the kind is fixed by getEntityKind.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public GroupId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.GROUP;
    }
}
