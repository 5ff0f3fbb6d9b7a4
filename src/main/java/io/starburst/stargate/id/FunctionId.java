/*
 * Names a function by catalog, schema and function name, all required non-null. It reuses the
 * table slots of EntityId: JSON writes the catalog under entityId through getJsonEntityId and the
 * function name under tableName, and the creator reads both back from the same keys. Equality and
 * hashing cover all three parts and need the exact same class, so a TableId with equal parts never
 * equals a FunctionId. The tests expect hasWildcard to be false even for a "*" function name.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import jakarta.annotation.Nonnull;

import java.util.Objects;

@JsonTypeName("FUNCTION")
public class FunctionId
        implements EntityId
{
    private final CatalogId catalogId;
    private final String schemaName;
    private final String functionName;

    /**
     * The function name is kept in the table-name slot, so JSON carries it as tableName.
     */
    @JsonCreator
    public FunctionId(@JsonProperty CatalogId entityId, @JsonProperty String schemaName, @JsonProperty("tableName") String functionName)
    {
        // A null part fails here with a NullPointerException that names it, while empty names are
        // not rejected by this constructor.
        this.catalogId = Objects.requireNonNull(entityId, "catalogId is null");
        this.schemaName = Objects.requireNonNull(schemaName, "schemaName is null");
        this.functionName = Objects.requireNonNull(functionName, "functionName is null");
    }

    @Override
    public EntityId getJsonEntityId()
    {
        return catalogId;
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.FUNCTION;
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
        return functionName;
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
        FunctionId functionId = (FunctionId) o;
        return Objects.equals(getCatalogId(), functionId.getCatalogId()) && Objects.equals(getSchemaName(), functionId.getSchemaName()) && Objects.equals(getTableName(), functionId.getTableName());
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getCatalogId(), getSchemaName(), getTableName());
    }

    @Override
    public String toString()
    {
        // Gives catalog.schema.function, e.g. c-1234567890.sales.f, the same shape TableId prints.
        return String.format("%s.%s.%s", getCatalogId(), getSchemaName(), getTableName());
    }
}
