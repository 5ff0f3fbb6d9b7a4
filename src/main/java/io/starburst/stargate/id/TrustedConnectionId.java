/*
 * Wraps a trusted connection's string id under IdType.TRUSTED_CONNECTION_ID and always reports
 * EntityKind.TRUSTED_CONNECTION. It can be built from JSON or from a Jdbi query result.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("TRUSTED_CONNECTION")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class TrustedConnectionId
        extends AbstractGeneratedId
        implements EntityId
{
    /**
     * Jackson and Jdbi's constructor mapper both use this single-string creator, so serialized and
     * stored values build the id through the same path.
     */
    @JsonCreator
    @JdbiConstructor
    public TrustedConnectionId(String trustedConnectionId)
    {
        super(IdType.TRUSTED_CONNECTION_ID, trustedConnectionId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public TrustedConnectionId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.TRUSTED_CONNECTION;
    }
}
