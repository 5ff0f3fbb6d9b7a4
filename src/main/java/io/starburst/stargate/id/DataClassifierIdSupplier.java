/*
 * Gives AbstractTestIdSupplier a lambda that creates a random DataClassifierId from
 * IdType.DATA_CLASSIFIER_ID per call.
 */
package io.starburst.stargate.id;

public class DataClassifierIdSupplier
        extends AbstractTestIdSupplier<DataClassifierId>
{
    DataClassifierIdSupplier()
    {
        super(() -> IdType.DATA_CLASSIFIER_ID.randomId(DataClassifierId::new));
    }
}
