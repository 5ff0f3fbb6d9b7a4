package io.starburst.stargate.id;

public class ColumnMaskIdSupplier
        extends AbstractTestIdSupplier<ColumnMaskId>
{
    /**
     * The constructor is package-private. Ids come from COLUMN_MASK_ID.randomId.
     */
    ColumnMaskIdSupplier()
    {
        super(() -> IdType.COLUMN_MASK_ID.randomId(ColumnMaskId::new));
    }
}
