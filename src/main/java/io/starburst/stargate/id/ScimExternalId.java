/*
 * Wraps an externally supplied string with no id-type tag. Jackson reads it from a bare string,
 * and database columns are mapped through the inherited columnMapperFactory helper.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.jdbi.v3.core.mapper.ColumnMapperFactory;

public class ScimExternalId
        extends AbstractId
{
    @JsonCreator
    public ScimExternalId(String scimExternalId)
    {
        super(scimExternalId);
    }

    public static ColumnMapperFactory columnMapperFactory()
    {
        return columnMapperFactory(ScimExternalId.class, ScimExternalId::new);
    }
}
