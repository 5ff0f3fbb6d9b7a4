/*
 * Identifies a schema by its catalog id plus schema name and has no generated id of its own. In
 * JSON the reported entity id is the catalog id, with the schema name as a separate property, and
 * the constructor reads that same shape. Equality, hashing and the dotted string form all use both
 * parts.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeName;

import jakarta.annotation.Nonnull;

import java.util.Objects;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("SCHEMA")
public class SchemaId
        implements EntityId
{
    private final CatalogId catalogId;
    private final String schemaName;

    @JsonCreator
    @JdbiConstructor
    public SchemaId(@JsonProperty CatalogId entityId, @JsonProperty String schemaName)
    {
        this.catalogId = Objects.requireNonNull(entityId, "catalogId is null");
        this.schemaName = Objects.requireNonNull(schemaName, "schemaName is null");
    }

    @Override
    public EntityId getJsonEntityId()
    {
        return catalogId;
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.SCHEMA;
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

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SchemaId schemaId = (SchemaId) o;
        // Two schema ids are equal only when both catalog and schema name match; a same-named
        // schema in another catalog differs.
        return Objects.equals(getCatalogId(), schemaId.getCatalogId()) && Objects.equals(getSchemaName(), schemaId.getSchemaName());
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(getCatalogId(), getSchemaName());
    }

    @Override
    public String toString()
    {
        // Joins the two parts with a dot, using CatalogId's own string form for the first.
        return String.format("%s.%s", getCatalogId(), getSchemaName());
    }
}
