/*
 * Supplies random catalog ids unless an override is set; the override bypasses the sentinel check.
 */
package io.starburst.stargate.id;

public class CatalogIdSupplier
        extends AbstractTestIdSupplier<CatalogId>
{
    public CatalogIdSupplier()
    {
        super(() -> {
            CatalogId catalogId;
            // Redraws until the result differs from ALL_CATALOGS, so a generated id never collides
            // with the sentinel.
            do {
                catalogId = IdType.CATALOG_ID.randomId(CatalogId::new);
            }
            while (catalogId.equals(CatalogId.ALL_CATALOGS));
            return catalogId;
        });
    }
}
