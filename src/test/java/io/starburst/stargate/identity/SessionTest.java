/*
 * Covers the session types. DispatchSession carries account, user, role, access token and optional
 * attributes, auth token id and deployment id, and it must survive a Jackson round trip.
 * GalaxySession is built through static factories that assign a request id. SessionAttributes and
 * GalaxyRequestId enforce non-empty inputs.
 */
package io.starburst.stargate.identity;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableMap;

import io.airlift.json.ObjectMapperProvider;
import io.starburst.stargate.id.AccountId;
import io.starburst.stargate.id.DeploymentId;
import io.starburst.stargate.id.RoleId;
import io.starburst.stargate.id.UserAuthTokenId;
import io.starburst.stargate.id.UserId;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SessionTest
{
    private static final AccountId ACCOUNT = new AccountId("a-12345678");
    private static final UserId USER = new UserId("u-1234567890");
    private static final RoleId ROLE = new RoleId("r-1234567890");
    /**
     * The shared attributes have a UUID present and one non-empty key, which together satisfy the
     * rules checked in the last test.
     */
    private static final SessionAttributes ATTRIBUTES = SessionAttributes.userAttributes(Optional.of(UUID.randomUUID()), ImmutableMap.of("team", List.of("a", "b")));

    private final ObjectMapper mapper = new ObjectMapperProvider().get();

    @Test
    void testDispatchSession()
            throws Exception
    {
        // The four-argument constructor leaves the attributes empty and the auth token id absent.
        DispatchSession session = new DispatchSession(ACCOUNT, USER, ROLE, "secret-token");
        assertTrue(session.sessionAttributes().isEmpty());
        assertEquals(Optional.empty(), session.getAuthTokenId());
        // The access token takes part in equality, so a different token gives an unequal session.
        assertEquals(new DispatchSession(ACCOUNT, USER, ROLE, "secret-token"), session);
        assertNotEquals(new DispatchSession(ACCOUNT, USER, ROLE, "other-token"), session);
        // toString leaves the token out.
        assertFalse(session.toString().contains("secret-token"));

        DispatchSession withAttributes = session.withSessionAttributes(ATTRIBUTES);
        // withSessionAttributes keeps the very same request id instance and changes only the
        // attributes.
        assertSame(session.requestId(), withAttributes.requestId());
        assertEquals(ATTRIBUTES, withAttributes.sessionAttributes());
        // Passing null resets the attributes to empty.
        assertTrue(withAttributes.withSessionAttributes(null).sessionAttributes().isEmpty());

        DispatchSession full = new DispatchSession(ACCOUNT, USER, ROLE, null, "secret-token",
                Optional.of(new UserAuthTokenId("uat-1234567890123456")), ATTRIBUTES, Optional.of(new DeploymentId("dep-123456789012")));
        // A full session, including the auth token id, the attributes and the deployment id,
        // survives JSON serialization.
        DispatchSession read = mapper.readValue(mapper.writeValueAsString(full), DispatchSession.class);
        assertEquals(full, read);
        assertEquals(full.getAuthTokenId(), read.getAuthTokenId());
        assertEquals(ATTRIBUTES, read.sessionAttributes());

        // JSON holding only the four required fields reads equal to a session built by the
        // four-argument constructor.
        read = mapper.readValue("{\"accountId\":\"a-12345678\",\"userId\":\"u-1234567890\",\"roleId\":\"r-1234567890\",\"accessToken\":\"secret-token\"}", DispatchSession.class);
        assertEquals(session, read);
    }

    @Test
    void testGalaxySession()
    {
        GalaxySession session = GalaxySession.buildGalaxySession(ACCOUNT, USER, ROLE);
        assertEquals(USER, session.userId());
        // One session always returns the same request id instance, and each build creates a new
        // one.
        assertSame(session.requestId(), session.requestId());
        assertTrue(session.sessionAttributes().isEmpty());
        assertNotEquals(session.requestId(), GalaxySession.buildGalaxySession(ACCOUNT, USER, ROLE).requestId());
        assertEquals(ATTRIBUTES, GalaxySession.buildGalaxySession(ACCOUNT, USER, ROLE, ATTRIBUTES).sessionAttributes());
    }

    @Test
    void testAttributesAndRequestIdRules()
    {
        Map<String, List<String>> attributes = ImmutableMap.of("team", List.of("a"));
        // userAttributes throws IllegalStateException unless it gets both a UUID and a non-empty
        // map.
        assertThrows(IllegalStateException.class, () -> SessionAttributes.userAttributes(Optional.of(UUID.randomUUID()), ImmutableMap.of()));
        assertThrows(IllegalStateException.class, () -> SessionAttributes.userAttributes(Optional.empty(), attributes));
        assertThrows(IllegalArgumentException.class, () -> new GalaxyRequestId(""));
        // A null access token fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> new DispatchSession(ACCOUNT, USER, ROLE, null));
    }
}
