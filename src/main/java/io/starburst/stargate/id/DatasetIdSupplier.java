/*
 * Returns a new random dataset id from the DATASET_ID generator on every call.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class DatasetIdSupplier
        implements Supplier<DatasetId> {
    @Override
    public DatasetId get() {
        return IdType.DATASET_ID.randomId(DatasetId::new);
    }
}
