package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("COLUMN_MASK")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ColumnMaskId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ColumnMaskId(String columnMaskId)
    {
        super(IdType.COLUMN_MASK_ID, columnMaskId);
    }

    /**
     * Object form of the JSON. entityKind is accepted but ignored, so the kind always comes from
     * getEntityKind below.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ColumnMaskId(@JsonProperty() String entityId, @JsonProperty() EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.COLUMN_MASK;
    }
}
