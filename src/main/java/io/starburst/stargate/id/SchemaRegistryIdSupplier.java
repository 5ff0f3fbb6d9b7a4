/*
 * Publicly constructible supplier of random SchemaRegistryId values drawn from
 * IdType.SCHEMA_REGISTRY_ID.
 */
package io.starburst.stargate.id;

public class SchemaRegistryIdSupplier
        extends AbstractTestIdSupplier<SchemaRegistryId>
{
    public SchemaRegistryIdSupplier()
    {
        super(() -> IdType.SCHEMA_REGISTRY_ID.randomId(SchemaRegistryId::new));
    }
}
