/*
 * Holds a string id tagged with IdType.POWER_BI_ENTRA_OAUTH_CLIENT_ID; Jackson and Jdbi both
 * create it through the single string constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

public final class PowerBiEntraOAuthClientId
        extends AbstractGeneratedId
{
    @JsonCreator
    @JdbiConstructor
    public PowerBiEntraOAuthClientId(String oauthClientId)
    {
        super(IdType.POWER_BI_ENTRA_OAUTH_CLIENT_ID, oauthClientId);
    }
}
