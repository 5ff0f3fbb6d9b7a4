/*
 * Names one branch of a table by catalog, schema, base table name and branch name. Outside, it
 * shows the table as base@branch through getTableName, so JSON, toString and getEntityName see
 * "orders@dev", while the two parts stay separate inside. fromJson hands that form, and any
 * branchName given, to EntityId.createEntityId, which splits it again. Equality and hashing use
 * the four stored fields and the exact class.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import jakarta.annotation.Nonnull;

import java.util.Objects;

@JsonTypeName("TABLE_BRANCH")
public class TableBranchId
        implements EntityId
{
    private final CatalogId catalogId;
    private final String schemaName;
    private final String baseTableName;
    private final String branchName;

    /**
     * Takes base table and branch apart and does no '@' parsing, so a base name may itself hold
     * '@', as "a@b" does in the tests.
     */
    public TableBranchId(CatalogId catalogId, String schemaName, String baseTableName, String branchName)
    {
        this.catalogId = Objects.requireNonNull(catalogId, "catalogId is null");
        this.schemaName = Objects.requireNonNull(schemaName, "schemaName is null");
        this.baseTableName = Objects.requireNonNull(baseTableName, "baseTableName is null");
        this.branchName = Objects.requireNonNull(branchName, "branchName is null");
    }

    /**
     * Reads back what is written: tableName comes in the table@branch form.
     */
    @JsonCreator
    public static TableBranchId fromJson(@JsonProperty String entityId, @JsonProperty String schemaName, @JsonProperty String tableName, @JsonProperty String branchName)
    {
        // createEntityId accepts tableName as orders@dev with or without branchName dev, and
        // rejects an empty base or a missing branch. The tests show TABLE_BRANCH always building a
        // TableBranchId, which the cast needs.
        return (TableBranchId) EntityId.createEntityId(EntityKind.TABLE_BRANCH, entityId, schemaName, tableName, branchName, null);
    }

    @Override
    public EntityId getJsonEntityId()
    {
        return catalogId;
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.TABLE_BRANCH;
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

    /**
     * The table name in the table@branch form, e.g. "orders@dev".
     */
    @Nonnull
    @Override
    public String getTableName()
    {
        // Base a@b and branch c give "a@b@c", which createEntityId splits at the last '@' back
        // into the same two parts.
        return baseTableName + "@" + branchName;
    }

    @JsonIgnore
    public String getBaseTableName()
    {
        return baseTableName;
    }

    @Nonnull
    @Override
    public String getBranchName()
    {
        return branchName;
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
        TableBranchId that = (TableBranchId) o;
        return Objects.equals(catalogId, that.catalogId) && Objects.equals(schemaName, that.schemaName) && Objects.equals(baseTableName, that.baseTableName) && Objects.equals(branchName, that.branchName);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(catalogId, schemaName, baseTableName, branchName);
    }

    @Override
    public String toString()
    {
        return String.format("%s.%s.%s", getCatalogId(), getSchemaName(), getTableName());
    }
}
