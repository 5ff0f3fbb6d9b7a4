/*
 * Composite identifier for one column, made of a catalog id plus schema, table and column names,
 * all required to be non-null. Equality, hashing and the dotted string form all use the same four
 * parts. A column name of "*" marks a wildcard, which wildcardToTableId turns into the enclosing
 * TableId. For JSON, getJsonEntityId exposes the catalog id as the entity id.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.base.Preconditions;

import jakarta.annotation.Nonnull;

import java.util.Objects;

@JsonTypeName("COLUMN")
public class ColumnId
        implements EntityId
{
    private final CatalogId catalogId;
    private final String schemaName;
    private final String tableName;
    private final String columnName;

    @JsonCreator
    public ColumnId(
            @JsonProperty() CatalogId entityId,
            @JsonProperty() String schemaName,
            @JsonProperty() String tableName,
            @JsonProperty() String columnName)
    {
        // Each part is rejected with NullPointerException when null, which is what lets the
        // getters be marked @Nonnull.
        this.catalogId = Objects.requireNonNull(entityId, "catalogId is null");
        this.schemaName = Objects.requireNonNull(schemaName, "schemaName is null");
        this.tableName = Objects.requireNonNull(tableName, "tableName is null");
        this.columnName = Objects.requireNonNull(columnName, "columnName is null");
    }

    public TableId wildcardToTableId()
    {
        // Only a column name of exactly "*" passes: such an id maps to a TableId with the same
        // catalog, schema and table, while any named column throws IllegalArgumentException.
        Preconditions.checkArgument("*".equals(columnName), "Must be a wildcard columnId, but is %s", this);
        return new TableId(catalogId, schemaName, tableName);
    }

    @Override
    public EntityId getJsonEntityId()
    {
        // JSON carries the catalog id as this column's entity id.
        return catalogId;
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.COLUMN;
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

    @Nonnull
    @Override
    public String getColumnName()
    {
        return columnName;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Exact class comparison, so an instance of a subclass never equals a ColumnId.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        ColumnId columnId = (ColumnId) o;
        return Objects.equals(getCatalogId(), columnId.getCatalogId()) && Objects.equals(getSchemaName(), columnId.getSchemaName()) && Objects.equals(getTableName(), columnId.getTableName()) && Objects.equals(getColumnName(), columnId.getColumnName());
    }

    @Override
    public int hashCode()
    {
        // Hashes the same four parts that equals compares, keeping the two consistent.
        return Objects.hash(getCatalogId(), getSchemaName(), getTableName(), getColumnName());
    }

    @Override
    public String toString()
    {
        // Joins the parts with dots: for example, a catalog printing as c, schema s, table t and
        // column x give c.s.t.x.
        return String.format("%s.%s.%s.%s", getCatalogId(), getSchemaName(), getTableName(), getColumnName());
    }
}
