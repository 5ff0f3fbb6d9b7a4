/*
 * Holds a string id passed with IdType.SAML_CONFIG_ID to the generated-id base and reports the
 * SAML_CONFIG entity kind. Jackson reads it from a bare string or an entity object, and Jdbi
 * through the string constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("SAML_CONFIG")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public final class SamlConfigId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public SamlConfigId(String samlConfigId)
    {
        super(IdType.SAML_CONFIG_ID, samlConfigId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.SAML_CONFIG;
    }

    /**
     * Object form: entityKind is ignored and entityId builds the id.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public SamlConfigId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }
}
