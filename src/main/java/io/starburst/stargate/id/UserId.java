/*
 * Wraps a user's string id under IdType.USER_ID and always reports EntityKind.USER.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("USER")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class UserId
        extends AbstractGeneratedId
        implements EntityId
{
    /**
     * Both Jackson and Jdbi's constructor mapper use this constructor, so JSON and query results
     * both build the id through this one path.
     */
    @JsonCreator
    @JdbiConstructor
    public UserId(String userId)
    {
        super(IdType.USER_ID, userId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public UserId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        // Accepts the object form with entityId and entityKind but passes on only entityId.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.USER;
    }
}
