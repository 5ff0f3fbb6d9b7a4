/*
 * Identifier checked against IdType.ACCOUNT_WAF_RULE_ID, deserialized from a bare JSON string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class AccountWafRuleId
        extends AbstractGeneratedId
{
    @JsonCreator
    public AccountWafRuleId(String id)
    {
        super(IdType.ACCOUNT_WAF_RULE_ID, id);
    }
}
