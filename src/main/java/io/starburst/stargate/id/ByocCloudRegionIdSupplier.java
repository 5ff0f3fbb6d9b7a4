/*
 * Supplies random BYOC cloud region ids unless an override is set.
 */
package io.starburst.stargate.id;

public class ByocCloudRegionIdSupplier
    extends AbstractTestIdSupplier<ByocCloudRegionId>
{
    public ByocCloudRegionIdSupplier()
    {
        super(() -> IdType.BYOC_CLOUD_REGION_ID.randomId(ByocCloudRegionId::new));
    }
}
