/*
 * Cloud region identifier checked against one regex at construction. It is either aws, gcp or
 * azure followed by a dash and a lowercase name, or byoc followed by a dash and digits. Helpers
 * derive the cloud kind from the text before the first dash and pick out BYOC regions by prefix.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Preconditions;

import java.util.regex.Pattern;

import org.jdbi.v3.core.mapper.ColumnMapperFactory;

public final class CloudRegionId
        extends AbstractId
        implements PlaneId
{
    static final String AWS_PREFIX = "aws";
    static final String GCP_PREFIX = "gcp";
    static final String AZURE_PREFIX = "azure";
    static final String BYOC_PREFIX = "byoc";

    /**
     * aws-us-east-1 and byoc-42 match. aws-1 fails because the name must start with a letter.
     * aws-us--east and aws-us- fail because every dash must be followed by a letter or digit.
     * byoc-abc fails, and uppercase never matches.
     */
    static final String RAW_CLOUD_REGION_ID_PATTERN =
            "(?:(%s|%s|%s)-[a-z](-?[a-z0-9])*|%s-[0-9]+)"
                    .formatted(AWS_PREFIX, GCP_PREFIX, AZURE_PREFIX, BYOC_PREFIX);

    static final Pattern CLOUD_REGION_ID_PATTERN = Pattern.compile(RAW_CLOUD_REGION_ID_PATTERN);

    @JsonCreator
    public CloudRegionId(String id)
    {
        super(validatedId(id));
    }

    @SuppressWarnings("unused")
    public static ColumnMapperFactory columnMapperFactory()
    {
        return columnMapperFactory(CloudRegionId.class, CloudRegionId::new);
    }

    public static CloudRegionId awsRegion(String awsRegionSuffix)
    {
        // The suffix must itself fit the name rule: "us-east-1" gives aws-us-east-1, and otherwise
        // the constructor throws IllegalArgumentException.
        return new CloudRegionId(AWS_PREFIX + "-" + awsRegionSuffix);
    }

    public String getCloudKindFromId()
    {
        // For aws-us-east-1 this returns aws, and for byoc-42 it returns byoc.
        return id.split("-")[0];
    }

    public boolean isByoc()
    {
        return id.startsWith("byoc-");
    }

    public static boolean isValidId(String cloudRegionId)
    {
        // Non-throwing form of the constructor check, where null returns false.
        return isLegalCloudRegionId(cloudRegionId);
    }

    private static String validatedId(String id)
    {
        Preconditions.checkArgument(isLegalCloudRegionId(id), "Illegal CloudRegionId: %s", id);
        return id;
    }

    private static boolean isLegalCloudRegionId(String cloudRegionId)
    {
        return (cloudRegionId != null) && (CLOUD_REGION_ID_PATTERN.matcher(cloudRegionId).matches());
    }
}
