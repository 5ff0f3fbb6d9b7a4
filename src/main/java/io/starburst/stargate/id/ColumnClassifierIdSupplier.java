/*
 * Passes AbstractTestIdSupplier a lambda creating a random ColumnClassifierId from
 * IdType.COLUMN_CLASSIFIER_ID each call.
 */
package io.starburst.stargate.id;

public class ColumnClassifierIdSupplier
        extends AbstractTestIdSupplier<ColumnClassifierId>
{
    ColumnClassifierIdSupplier()
    {
        super(() -> IdType.COLUMN_CLASSIFIER_ID.randomId(ColumnClassifierId::new));
    }
}
