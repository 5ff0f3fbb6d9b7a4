/*
 * Holds a filter id string passed with IdType.ROW_FILTER_ID to the generated-id base and reports
 * the ROW_FILTER entity kind. Jackson reads it from a bare string or an entity object.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("ROW_FILTER")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class RowFilterId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public RowFilterId(String filterId)
    {
        super(IdType.ROW_FILTER_ID, filterId);
    }

    /**
     * Object form uses entityId only, and entityKind is discarded.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public RowFilterId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.ROW_FILTER;
    }
}
