/*
 * Wraps a user auth token's string id under IdType.USER_AUTH_TOKEN_ID and reports
 * EntityKind.USER_AUTH_TOKEN for every instance.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

/**
 * The type name labels this subtype, but Id.NONE means Jackson neither writes nor expects a type
 * property for it.
 */
@JsonTypeName("USER_AUTH_TOKEN")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class UserAuthTokenId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public UserAuthTokenId(String userAuthTokenId)
    {
        super(IdType.USER_AUTH_TOKEN_ID, userAuthTokenId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public UserAuthTokenId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        // Delegates with entityId alone and drops entityKind.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.USER_AUTH_TOKEN;
    }
}
