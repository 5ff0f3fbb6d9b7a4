/*
 * Typed identifier for change alert sources, built from one string tagged with
 * IdType.CHANGE_SOURCE_ID through AbstractGeneratedId. JSON reads it either from a bare string or
 * from an object carrying entityId and entityKind. Both the JSON type name and the reported entity
 * kind are CHANGE_ALERT_SOURCE.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("CHANGE_ALERT_SOURCE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ChangeSourceId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ChangeSourceId(String changeAlertSourceId)
    {
        super(IdType.CHANGE_SOURCE_ID, changeAlertSourceId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.CHANGE_ALERT_SOURCE;
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ChangeSourceId(
            @JsonProperty() String entityId,
            @JsonProperty() EntityKind entityKind)
    {
        // The entityKind property is ignored, and only entityId reaches the single-string
        // constructor.
        this(entityId);
    }
}
