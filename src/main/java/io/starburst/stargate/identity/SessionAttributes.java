/*
 * Record pairing an optional UUID with a map from attribute name to value lists, where both parts
 * must be empty or both present; the @Json markers let Jdbi store the map as JSON.
 */
package io.starburst.stargate.identity;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import io.airlift.log.Logger;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.UUID;

import org.jdbi.v3.json.Json;

public record SessionAttributes(Optional<UUID> uuid, @Json Map<String, List<String>> userAttributes)
{
    public static final Logger log = Logger.get(SessionAttributes.class);
    public static final String SESSION_ATTRIBUTES_ID_CLAIM = "session_attributes_id";

    public SessionAttributes
    {
        Objects.requireNonNull(uuid, "uuid is null");
        Objects.requireNonNull(userAttributes, "userAttributes is null");
        // For example, Optional.empty() with a non-empty map fails with IllegalStateException, as
        // does a present UUID with an empty map.
        Preconditions.checkState(
                uuid.isEmpty() == userAttributes.isEmpty(),
                "uuid and userAttributes must either both be empty or both be present");
    }

    public static SessionAttributes emptyAttributes()
    {
        return new SessionAttributes(Optional.empty(), ImmutableMap.of());
    }

    public boolean isEmpty()
    {
        // Given the constructor check, both parts are empty or neither is, so this is true only
        // for emptyAttributes-style values.
        return uuid.isEmpty() && userAttributes.isEmpty();
    }

    public static SessionAttributes userAttributes(Optional<UUID> uuid, Map<String, List<String>> userAttributes)
    {
        return new SessionAttributes(uuid, userAttributes);
    }

    @Json
    public Map<String, List<String>> userAttributes()
    {
        return userAttributes;
    }
}
