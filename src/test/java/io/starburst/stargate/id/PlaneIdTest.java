/*
 * Checks the parsing and validation of cloud region ids, availability zones and plane ids. A
 * region id is a cloud kind and a region name joined by '-', and BYOC regions are a separate form.
 * A zone is a region id plus one letter. PlaneId.fromString dispatches on the text, yielding a
 * CloudRegionId for plain or BYOC regions and a TrinoPlaneId for the "_trino" suffix.
 */
package io.starburst.stargate.id;

import org.junit.jupiter.api.Test;

import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PlaneIdTest
{
    private static final CloudRegionId US_EAST = new CloudRegionId("aws-us-east-1");

    @Test
    void testCloudRegionsAndZones()
    {
        // The cloud kind is the text before the first '-'.
        assertEquals("gcp", new CloudRegionId("gcp-us-central1").getCloudKindFromId());
        // awsRegion adds the "aws-" prefix to a bare region name.
        assertEquals(US_EAST, CloudRegionId.awsRegion("us-east-1"));
        // A BYOC id converts to a CloudRegionId that reports isByoc, while ordinary regions do
        // not.
        assertTrue(new ByocCloudRegionId("byoc-1234567890").toCloudRegionId().isByoc());
        assertFalse(US_EAST.isByoc());
        // Each of these breaks the region format through an empty or malformed region part, an
        // unknown cloud kind, a non-numeric BYOC suffix or an uppercase kind.
        for (String id : new String[] {"aws-", "aws-1a", "aws-us--east", "aws-us-east-", "oci-us", "byoc-x", "AWS-us"}) {
            assertFalse(CloudRegionId.isValidId(id), id);
        }
        assertFalse(CloudRegionId.isValidId(null));
        assertThrows(IllegalArgumentException.class, () -> new CloudRegionId("moon-1"));

        // Worked example: the zone letter "A" is lowercased and appended, giving "aws-us-east-1a".
        CloudAvailabilityZoneId zone = CloudAvailabilityZoneId.from(US_EAST, "A").orElseThrow();
        assertEquals(new CloudAvailabilityZoneId("aws-us-east-1a"), zone);
        assertTrue(zone.isInCloudRegion(US_EAST));
        assertFalse(zone.isInCloudRegion(new CloudRegionId("aws-eu-west-1")));
        // More than one letter yields an empty result rather than an exception.
        assertEquals(Optional.empty(), CloudAvailabilityZoneId.from(US_EAST, "ab"));
        assertThrows(IllegalArgumentException.class, () -> new CloudAvailabilityZoneId("aws-us-east-1-"));
    }

    @Test
    void testPlaneIds()
    {
        assertEquals(US_EAST, assertInstanceOf(CloudRegionId.class, PlaneId.fromString("aws-us-east-1")));
        // "byoc-42" is a valid plane id, while "byoc-x" fails region validation above.
        assertInstanceOf(CloudRegionId.class, PlaneId.fromString("byoc-42"));
        assertInstanceOf(TrinoPlaneId.class, PlaneId.fromString("aws-us-east-1_trino"));
        assertTrue(PlaneId.isValidId("azure-eastus_trino"));
        assertFalse(TrinoPlaneId.isValidId("aws-us-east-1"));
        assertFalse(TrinoPlaneId.isValidId(null));
        assertFalse(PlaneId.isValidId("moon-1"));
        assertThrows(IllegalArgumentException.class, () -> PlaneId.fromString("moon-1"));
        // A TrinoPlaneId requires the "_trino" suffix.
        assertThrows(IllegalArgumentException.class, () -> new TrinoPlaneId("aws-us-east-1"));
    }
}
