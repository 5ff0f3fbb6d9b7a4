/*
 * Parses a string into one of the two permitted plane id kinds. It tries TrinoPlaneId first, then
 * CloudRegionId, and throws for anything neither accepts.
 */
package io.starburst.stargate.id;

public sealed interface PlaneId permits CloudRegionId, TrinoPlaneId
{
    static PlaneId fromString(String id)
    {
        // If a string were valid for both kinds, this order makes it a TrinoPlaneId.
        if (TrinoPlaneId.isValidId(id)) {
            return new TrinoPlaneId(id);
        }

        if (CloudRegionId.isValidId(id)) {
            return new CloudRegionId(id);
        }

        throw new IllegalArgumentException("Not a valid PlaneId: " + id);
    }

    static boolean isValidId(String id)
    {
        return TrinoPlaneId.isValidId(id) || CloudRegionId.isValidId(id);
    }
}
