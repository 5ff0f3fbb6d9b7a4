/*
 * Catalog identifier validated by IdType.CATALOG_ID, buildable from a bare string, a Jdbi column,
 * or an entityId/entityKind object, and defining a fixed sentinel for all catalogs.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("CATALOG")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class CatalogId
        extends AbstractGeneratedId
        implements EntityId
{
    /**
     * Sentinel value that the random supplier never produces; it goes through the same validation,
     * so class initialization fails if CATALOG_ID rejects it.
     */
    public static final CatalogId ALL_CATALOGS = new CatalogId("c-1000000000");

    @JsonCreator
    @JdbiConstructor
    public CatalogId(String catalogId)
    {
        super(IdType.CATALOG_ID, catalogId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public CatalogId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        // entityKind is discarded; the kind is always CATALOG.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.CATALOG;
    }

    @Override
    public CatalogId getCatalogId()
    {
        // A catalog id serves as its own catalog id.
        return this;
    }
}
