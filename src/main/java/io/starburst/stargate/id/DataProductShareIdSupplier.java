/*
 * Supplies a new random share id on each request through the DATA_PRODUCT_SHARE_ID generator.
 */
package io.starburst.stargate.id;

public class DataProductShareIdSupplier
        extends AbstractTestIdSupplier<DataProductShareId>
{
    DataProductShareIdSupplier()
    {
        super(() -> IdType.DATA_PRODUCT_SHARE_ID.randomId(DataProductShareId::new));
    }
}
