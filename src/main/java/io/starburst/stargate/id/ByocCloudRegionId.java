/*
 * Identifier validated by IdType.BYOC_CLOUD_REGION_ID and deserialized from a bare string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class ByocCloudRegionId
    extends AbstractGeneratedId
{
    @JsonCreator
    public ByocCloudRegionId(String id)
    {
        super(IdType.BYOC_CLOUD_REGION_ID, id);
    }

    public CloudRegionId toCloudRegionId()
    {
        // Converts by passing the same text to the CloudRegionId constructor.
        return new CloudRegionId(this.toString());
    }
}
