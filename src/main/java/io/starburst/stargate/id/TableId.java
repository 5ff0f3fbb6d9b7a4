/*
 * Names a table by catalog, schema and table name, all required non-null. JSON carries the catalog
 * under the entityId key, through getJsonEntityId when written and the creator's entityId
 * parameter when read. A "*" name acts as a wildcard in the containment checks TableId gets from
 * EntityId. Equality needs the same class, so a FunctionId or TableBranchId with matching parts
 * never equals a TableId.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import jakarta.annotation.Nonnull;

import java.util.Objects;

@JsonTypeName("TABLE")
public class TableId
        implements EntityId
{
    private final CatalogId catalogId;
    private final String schemaName;
    private final String tableName;

    @JsonCreator
    public TableId(@JsonProperty CatalogId entityId, @JsonProperty String schemaName, @JsonProperty String tableName)
    {
        // A null part fails here with NullPointerException, and empty names pass.
        this.catalogId = Objects.requireNonNull(entityId, "catalogId is null");
        this.schemaName = Objects.requireNonNull(schemaName, "schemaName is null");
        this.tableName = Objects.requireNonNull(tableName, "tableName is null");
    }

    @Override
    public EntityId getJsonEntityId()
    {
        return catalogId;
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.TABLE;
    }

    @Override
    public CatalogId getCatalogId()
    {
        return catalogId;
    }

    @Nonnull
    @Override
    public String getSchemaName()
    {
        return schemaName;
    }

    @Nonnull
    @Override
    public String getTableName()
    {
        return tableName;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TableId tableId = (TableId) o;
        return Objects.equals(getCatalogId(), tableId.getCatalogId()) && Objects.equals(getSchemaName(), tableId.getSchemaName()) && Objects.equals(getTableName(), tableId.getTableName());
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getCatalogId(), getSchemaName(), getTableName());
    }

    @Override
    public String toString()
    {
        // Prints catalog.schema.table, e.g. c-1234567890.sales.orders, and a wildcard table the
        // same way, e.g. c-1234567890.sales.*.
        return String.format("%s.%s.%s", getCatalogId(), getSchemaName(), getTableName());
    }
}
