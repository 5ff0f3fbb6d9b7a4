/*
 * Defines the identity view of a session (account, user, role, request id and attributes) plus
 * factories that build an anonymous in-memory implementation from given values.
 */
package io.starburst.stargate.identity;

import io.starburst.stargate.id.AccountId;
import io.starburst.stargate.id.RoleId;
import io.starburst.stargate.id.UserId;

/**
 * Represents the Galaxy session that initiated an operation such as a query.
 */
public interface GalaxySession
{
    /**
     * Property name under which a GalaxySession is stored.
     */
    String PROPERTY_GALAXY_SESSION = "galaxySession";

    AccountId accountId();

    UserId userId();

    RoleId roleId();

    /**
     * Request id of the request this session is attached to.
     */
    GalaxyRequestId requestId();

    SessionAttributes sessionAttributes();

    /**
     * Shorthand for a session with empty attributes.
     */
    static GalaxySession buildGalaxySession(AccountId accountId, UserId userId, RoleId roleId)
    {
        return buildGalaxySession(accountId, userId, roleId, SessionAttributes.emptyAttributes());
    }

    static GalaxySession buildGalaxySession(AccountId accountId, UserId userId, RoleId roleId, SessionAttributes sessionAttributes)
    {
        // The id is created once per factory call and captured, so every requestId() call on the
        // returned session gives the same id.
        GalaxyRequestId galaxyRequestId = GalaxyRequestId.newId();

        // The anonymous class only returns the captured arguments and checks none of them for
        // null; it overrides neither equals nor hashCode, so two such sessions compare by
        // identity.
        return new GalaxySession() {
            @Override
            public AccountId accountId()
            {
                return accountId;
            }

            @Override
            public UserId userId()
            {
                return userId;
            }

            @Override
            public RoleId roleId()
            {
                return roleId;
            }

            @Override
            public GalaxyRequestId requestId()
            {
                return galaxyRequestId;
            }

            @Override
            public SessionAttributes sessionAttributes()
            {
                return sessionAttributes;
            }
        };
    }
}
