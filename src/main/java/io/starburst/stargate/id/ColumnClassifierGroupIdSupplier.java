/*
 * Hands AbstractTestIdSupplier a lambda that makes a random ColumnClassifierGroupId from
 * IdType.COLUMN_CLASSIFIER_GROUP_ID on each call.
 */
package io.starburst.stargate.id;

public class ColumnClassifierGroupIdSupplier
        extends AbstractTestIdSupplier<ColumnClassifierGroupId>
{
    ColumnClassifierGroupIdSupplier()
    {
        super(() -> IdType.COLUMN_CLASSIFIER_GROUP_ID.randomId(ColumnClassifierGroupId::new));
    }
}
