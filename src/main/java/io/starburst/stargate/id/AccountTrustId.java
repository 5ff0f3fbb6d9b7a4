/*
 * Account trust identifier whose constructor, used by Jackson and Jdbi, rejects any string that
 * IdType.ACCOUNT_TRUST_ID does not accept.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("ACCOUNT_TRUST")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class AccountTrustId
        extends AbstractGeneratedId
{
    @JsonCreator
    @JdbiConstructor
    public AccountTrustId(String accountTrustId)
    {
        super(IdType.ACCOUNT_TRUST_ID, accountTrustId);
    }
}
