/*
 * Holds a policy id string, passed with IdType.POLICY_ID to the generated-id base, and reports the
 * POLICY entity kind. Jackson can read it from a bare string or from an entity object, and Jdbi
 * builds it through the string constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("POLICY")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class PolicyId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public PolicyId(String policyId)
    {
        super(IdType.POLICY_ID, policyId);
    }

    /**
     * Object form: only entityId is used, and entityKind is read but ignored.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public PolicyId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.POLICY;
    }
}
