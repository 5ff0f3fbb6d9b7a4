/*
 * Identifier whose value is the catalog, schema, table and column joined with dots by
 * String.format, where any null part becomes the text null.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

public class ColumnMetadataId
        extends AbstractId
{
    @JsonCreator
    @JdbiConstructor
    public ColumnMetadataId(CatalogId catalogId, String schemaName, String tableName, String columnName)
    {
        super(String.format("%s.%s.%s.%s", catalogId, schemaName, tableName, columnName));
    }
}
