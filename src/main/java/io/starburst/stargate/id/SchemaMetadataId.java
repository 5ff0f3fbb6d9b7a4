/*
 * Builds a plain id string by joining a catalog id and schema name with a dot, the same text
 * SchemaId.toString produces for the same pair.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

public class SchemaMetadataId
        extends AbstractId
{
    @JsonCreator
    @JdbiConstructor
    public SchemaMetadataId(CatalogId catalogId, String schemaName)
    {
        super(String.format("%s.%s", catalogId, schemaName));
    }
}
