/*
 * Each get() produces a new random DataProductId generated from IdType.DATA_PRODUCT_ID and wrapped
 * by the string constructor.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class DataProductIdSupplier
        implements Supplier<DataProductId>
{
    @Override
    public DataProductId get()
    {
        return IdType.DATA_PRODUCT_ID.randomId(DataProductId::new);
    }
}
