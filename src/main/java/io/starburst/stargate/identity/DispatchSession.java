/*
 * Immutable session carrying account, user, role, access token and optional auth token and
 * deployment ids, built either by Jackson through the annotated constructor or by the
 * four-argument constructor, which fills in defaults. It implements GalaxySession by having the
 * interface accessors delegate to the JSON getters, and marks those accessors @JsonIgnore so
 * Jackson sees each value once, under its getter's property name. Instances are never modified:
 * withSessionAttributes builds a new object from every current field. Equality and hashing use six
 * fields and leave out requestId and authTokenId.
 */
package io.starburst.stargate.identity;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.base.MoreObjects;

import io.starburst.stargate.id.AccountId;
import io.starburst.stargate.id.DeploymentId;
import io.starburst.stargate.id.RoleId;
import io.starburst.stargate.id.UserAuthTokenId;
import io.starburst.stargate.id.UserId;

import java.util.Objects;
import java.util.Optional;

/**
 * Session information carried from dispatch.
 */
public class DispatchSession
        implements GalaxySession
{
    public static final String PROPERTY_DISPATCH_SESSION = "dispatchSession";
    public static final String AUTH_TOKEN_TYPE = "X-Trino-Plane-Token";
    private final AccountId accountId;
    private final UserId userId;
    private final RoleId roleId;
    private final GalaxyRequestId requestId;
    private final String accessToken;
    private final Optional<UserAuthTokenId> authTokenId;
    private final SessionAttributes sessionAttributes;
    private final Optional<DeploymentId> deploymentId;

    /**
     * Jackson entry point: accountId, userId, roleId and accessToken are required and throw
     * NullPointerException when null, while the other four fall back to defaults so a payload that
     * lacks them still deserializes.
     */
    @JsonCreator
    public DispatchSession(
            @JsonProperty("accountId") AccountId accountId,
            @JsonProperty("userId") UserId userId,
            @JsonProperty("roleId") RoleId roleId,
            @JsonProperty("requestId") GalaxyRequestId requestId,
            @JsonProperty("accessToken") String accessToken,
            @JsonProperty("authTokenId") Optional<UserAuthTokenId> authTokenId,
            @JsonProperty("sessionAttributes") SessionAttributes sessionAttributes,
            @JsonProperty("deploymentId") Optional<DeploymentId> deploymentId)
    {
        this.accountId = Objects.requireNonNull(accountId, "accountId is null");
        this.userId = Objects.requireNonNull(userId, "userId is null");
        this.roleId = Objects.requireNonNull(roleId, "roleId is null");
        this.accessToken = Objects.requireNonNull(accessToken, "accessToken is null");
        // requireNonNullElse takes its default eagerly, so a new random id is generated even when
        // requestId is given; when requestId is absent, two deserializations of the same payload
        // get different ids.
        this.requestId = Objects.requireNonNullElse(requestId, GalaxyRequestId.newId());
        // Missing optionals become Optional.empty() rather than null, so callers can use Optional
        // methods without a null check.
        this.authTokenId = Objects.requireNonNullElse(authTokenId, Optional.empty());
        this.sessionAttributes = Objects.requireNonNullElse(sessionAttributes, SessionAttributes.emptyAttributes());
        this.deploymentId = Objects.requireNonNullElse(deploymentId, Optional.empty());
    }

    /**
     * Convenience form for a new session: fresh request id, no auth token id, empty attributes and
     * no deployment id.
     */
    public DispatchSession(
            @JsonProperty("accountId") AccountId accountId,
            @JsonProperty("userId") UserId userId,
            @JsonProperty("roleId") RoleId roleId,
            @JsonProperty("accessToken") String accessToken)
    {
        this(accountId, userId, roleId, GalaxyRequestId.newId(), accessToken, Optional.empty(), SessionAttributes.emptyAttributes(), Optional.empty());
    }

    /**
     * Keeps requestId and every other field; a null argument goes through the main constructor and
     * becomes empty attributes.
     */
    public DispatchSession withSessionAttributes(SessionAttributes sessionAttributes)
    {
        return new DispatchSession(accountId, userId, roleId, requestId, accessToken, authTokenId, sessionAttributes, deploymentId);
    }

    @JsonProperty
    public AccountId getAccountId()
    {
        return accountId;
    }

    @JsonProperty
    public UserId getUserId()
    {
        return userId;
    }

    @JsonProperty
    public RoleId getRoleId()
    {
        return roleId;
    }

    @JsonProperty
    public String getAccessToken()
    {
        return accessToken;
    }

    @JsonProperty
    public Optional<UserAuthTokenId> getAuthTokenId()
    {
        return authTokenId;
    }

    @JsonProperty
    public SessionAttributes getSessionAttributes()
    {
        return sessionAttributes;
    }

    @JsonProperty
    public Optional<DeploymentId> getDeploymentId()
    {
        return deploymentId;
    }

    @JsonIgnore
    @Override
    public AccountId accountId()
    {
        return getAccountId();
    }

    @JsonIgnore
    @Override
    public UserId userId()
    {
        return getUserId();
    }

    @JsonIgnore
    @Override
    public RoleId roleId()
    {
        return getRoleId();
    }

    @Override
    public GalaxyRequestId requestId()
    {
        return requestId;
    }

    @JsonIgnore
    @Override
    public SessionAttributes sessionAttributes()
    {
        return getSessionAttributes();
    }

    @Override
    public boolean equals(Object o)
    {
        // requestId and authTokenId are not compared
        if (this == o) {
            return true;
        }
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        DispatchSession that = (DispatchSession) o;
        // Two sessions built from the same fields but with different request ids are equal.
        return Objects.equals(accountId, that.accountId) &&
                Objects.equals(userId, that.userId) &&
                Objects.equals(roleId, that.roleId) &&
                Objects.equals(accessToken, that.accessToken) &&
                Objects.equals(sessionAttributes, that.sessionAttributes) &&
                Objects.equals(deploymentId, that.deploymentId);
    }

    @Override
    public int hashCode()
    {
        // Hashes exactly the six fields equals compares, so equal sessions hash alike.
        return Objects.hash(accountId, userId, roleId, accessToken, sessionAttributes, deploymentId);
    }

    @Override
    public String toString()
    {
        // accessToken is left out of the string form, as are requestId and authTokenId.
        return MoreObjects.toStringHelper(this)
                .add("accountId", accountId)
                .add("userId", userId)
                .add("roleId", roleId)
                .add("sessionAttributes", sessionAttributes)
                .add("deploymentId", deploymentId)
                .toString();
    }
}
