/*
 * Availability zone identifier formed by a cloud region id followed by exactly one lowercase
 * letter or digit: for example, aws-us-east-1 plus a gives aws-us-east-1a. The public constructor
 * checks the whole string against the region pattern joined with the zone pattern. from() builds
 * the string from a CloudRegionId and a zone suffix, and it returns empty instead of throwing when
 * the suffix does not fit.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Preconditions;

import java.util.Locale;
import java.util.Optional;
import java.util.regex.Pattern;

import org.jdbi.v3.core.mapper.ColumnMapperFactory;

public class CloudAvailabilityZoneId
        extends AbstractId
{
    /**
     * Matches a single character, so a zone suffix is exactly one letter or digit.
     */
    static final String RAW_AVAILABILITY_ZONE_PATTERN = "[a-z0-9]";

    static final Pattern AVAILABILITY_ZONE_PATTERN =
            Pattern.compile(RAW_AVAILABILITY_ZONE_PATTERN);

    /**
     * matches() anchors the combined pattern, so the whole string must be a valid region followed
     * by one zone character.
     */
    static final Pattern CLOUD_AVAILABILITY_ZONE_ID_PATTERN =
            Pattern.compile(CloudRegionId.RAW_CLOUD_REGION_ID_PATTERN + RAW_AVAILABILITY_ZONE_PATTERN);

    @JsonCreator
    public CloudAvailabilityZoneId(String id)
    {
        super(validatedId(id));
    }

    public static Optional<CloudAvailabilityZoneId> from(CloudRegionId cloudRegionId, String availabilityZone)
    {
        // The suffix is lowercased before matching, so "A" is accepted and appended as "a", while
        // "1a" is two characters and yields empty. A null suffix throws NullPointerException here.
        if (AVAILABILITY_ZONE_PATTERN.matcher(availabilityZone.toLowerCase(Locale.ROOT)).matches()) {
            return Optional.of(new CloudAvailabilityZoneId(cloudRegionId.toString() + availabilityZone.toLowerCase(Locale.ROOT)));
        }

        return Optional.empty();
    }

    public boolean isInCloudRegion(CloudRegionId cloudRegionId)
    {
        // Tested as a plain string prefix of the zone id, so aws-us-east-1a is in aws-us-east-1.
        return id.startsWith(cloudRegionId.toString());
    }

    @SuppressWarnings("unused")
    public static ColumnMapperFactory columnMapperFactory()
    {
        return columnMapperFactory(CloudAvailabilityZoneId.class, CloudAvailabilityZoneId::new);
    }

    private static String validatedId(String id)
    {
        // Guava throws IllegalArgumentException for null or non-matching input.
        Preconditions.checkArgument(isLegalCloudAvailabilityZoneId(id), "Illegal CloudRegionId: %s", id);
        return id;
    }

    private static boolean isLegalCloudAvailabilityZoneId(String cloudAvailabiltiyZoneId)
    {
        return (cloudAvailabiltiyZoneId != null) && (CLOUD_AVAILABILITY_ZONE_ID_PATTERN.matcher(cloudAvailabiltiyZoneId).matches());
    }
}
