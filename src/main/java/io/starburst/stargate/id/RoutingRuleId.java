/*
 * Holds a string id passed with IdType.ROUTING_RULE_ID to the generated-id base and reports itself
 * as the ACCOUNT_QUERY_ROUTING_RULE entity kind for JSON and Jdbi.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

/**
 * The JSON type name matches the entity kind, not the class name.
 */
@JsonTypeName("ACCOUNT_QUERY_ROUTING_RULE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class RoutingRuleId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public RoutingRuleId(String routingRuleId)
    {
        super(IdType.ROUTING_RULE_ID, routingRuleId);
    }

    /**
     * entityKind is read and ignored.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public RoutingRuleId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.ACCOUNT_QUERY_ROUTING_RULE;
    }
}
