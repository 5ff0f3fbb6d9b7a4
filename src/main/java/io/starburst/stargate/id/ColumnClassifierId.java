/*
 * Typed identifier for column classifiers, built from one string tagged with
 * IdType.COLUMN_CLASSIFIER_ID and reporting EntityKind.COLUMN_CLASSIFIER. JSON may supply it as a
 * bare string or as an object holding entityId and entityKind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("COLUMN_CLASSIFIER")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ColumnClassifierId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ColumnClassifierId(String columnClassifierId)
    {
        super(IdType.COLUMN_CLASSIFIER_ID, columnClassifierId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ColumnClassifierId(@JsonProperty() String entityId, @JsonProperty() EntityKind entityKind)
    {
        // entityKind is ignored, and only entityId is used.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.COLUMN_CLASSIFIER;
    }
}
