/*
 * Accepts only ids that are a raw cloud region id followed by "_trino", checked before the text
 * reaches AbstractId.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Preconditions;

import java.util.regex.Pattern;

public final class TrinoPlaneId
        extends AbstractId
        implements PlaneId
{
    // A cloud region id followed by "_trino", e.g. "aws-us-east-1_trino".
    static final Pattern TRINO_PLANE_ID_PATTERN = Pattern.compile(CloudRegionId.RAW_CLOUD_REGION_ID_PATTERN + "_trino");

    @JsonCreator
    public TrinoPlaneId(String id)
    {
        super(validatedId(id));
    }

    public static boolean isValidId(String trinoPlaneId)
    {
        // Null gives false here, so validatedId reports a null id through checkArgument as an
        // IllegalArgumentException rather than a NullPointerException.
        return (trinoPlaneId != null) && TRINO_PLANE_ID_PATTERN.matcher(trinoPlaneId).matches();
    }

    private static String validatedId(String id)
    {
        Preconditions.checkArgument(isValidId(id), "Illegal TrinoPlaneId: %s", id);
        return id;
    }
}
