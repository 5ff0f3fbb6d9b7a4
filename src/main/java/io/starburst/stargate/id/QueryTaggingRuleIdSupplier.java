/*
 * Implements Supplier directly and returns a new random QueryTaggingRuleId from
 * IdType.QUERY_TAGGING_RULE_ID on every get call.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class QueryTaggingRuleIdSupplier
    implements Supplier<QueryTaggingRuleId>
{
    @Override
    public QueryTaggingRuleId get()
    {
        return IdType.QUERY_TAGGING_RULE_ID.randomId(QueryTaggingRuleId::new);
    }
}
