/*
 * Wraps a request id string that must be non-null and non-empty; newId makes one from a random
 * UUID string.
 */
package io.starburst.stargate.identity;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import java.util.UUID;

public record GalaxyRequestId(String id)
{
    public GalaxyRequestId
    {
        Preconditions.checkArgument(!Strings.isNullOrEmpty(id), "id is null or empty");
    }

    public static GalaxyRequestId newId()
    {
        return new GalaxyRequestId(UUID.randomUUID().toString());
    }
}
