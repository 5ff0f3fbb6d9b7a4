/*
 * Typed identifier for column classifier groups, built from one string tagged with
 * IdType.COLUMN_CLASSIFIER_GROUP_ID and reporting EntityKind.COLUMN_CLASSIFIER_GROUP. JSON may
 * give it as a bare string or as an object carrying entityId and entityKind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("COLUMN_CLASSIFIER_GROUP")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ColumnClassifierGroupId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ColumnClassifierGroupId(String columnClassifierId)
    {
        super(IdType.COLUMN_CLASSIFIER_GROUP_ID, columnClassifierId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ColumnClassifierGroupId(@JsonProperty() String entityId, @JsonProperty() EntityKind entityKind)
    {
        // The entityKind argument is discarded, and only entityId is forwarded.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.COLUMN_CLASSIFIER_GROUP;
    }
}
