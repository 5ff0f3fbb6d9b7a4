/*
 * Wraps a user job's string id under IdType.USER_JOB_ID and always reports EntityKind.USER_JOB. It
 * can be built from a bare string or from an entityId/entityKind object.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("USER_JOB")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class UserJobId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public UserJobId(String userJobId)
    {
        super(IdType.USER_JOB_ID, userJobId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public UserJobId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        // Only entityId reaches the base class; any entityKind in the input, even a different one,
        // is ignored.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.USER_JOB;
    }
}
