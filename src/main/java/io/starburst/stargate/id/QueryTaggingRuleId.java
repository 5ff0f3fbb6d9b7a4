/*
 * Holds a string id passed with IdType.QUERY_TAGGING_RULE_ID to the generated-id base and reports
 * the QUERY_TAGGING_RULE entity kind. Jackson reads it from a bare string or an entity object, and
 * Jdbi reads it through the string constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("QUERY_TAGGING_RULE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class QueryTaggingRuleId
    extends AbstractGeneratedId
    implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public QueryTaggingRuleId(String queryTaggingRuleId)
    {
        super(IdType.QUERY_TAGGING_RULE_ID, queryTaggingRuleId);
    }

    /**
     * Object form delegates on entityId alone, so entityKind is discarded.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public QueryTaggingRuleId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.QUERY_TAGGING_RULE;
    }
}
