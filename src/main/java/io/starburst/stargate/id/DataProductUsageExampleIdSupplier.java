/*
 * Generates a new random usage example id on every get call and keeps no state between calls.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class DataProductUsageExampleIdSupplier
        implements Supplier<DataProductUsageExampleId> {
    @Override
    public DataProductUsageExampleId get() {
        return IdType.DATA_PRODUCT_USAGE_EXAMPLE_ID.randomId(DataProductUsageExampleId::new);
    }
}
