/*
 * Holds a role id string, passed with IdType.ROLE_ID to the generated-id base, and reports the
 * ROLE entity kind. Jackson reads it from a bare string or an entity object, and Jdbi reads it
 * through the string constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("ROLE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class RoleId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public RoleId(String roleId)
    {
        super(IdType.ROLE_ID, roleId);
    }

    /**
     * Object form: entityKind is read but ignored, and only entityId builds the id.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public RoleId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.ROLE;
    }
}
