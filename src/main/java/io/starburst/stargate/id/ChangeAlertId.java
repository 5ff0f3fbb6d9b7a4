/*
 * Typed identifier for change alerts. A single string is passed with IdType.CHANGE_ALERT_ID to
 * AbstractGeneratedId, and the type reports EntityKind.CHANGE_ALERT. JSON can build it from a bare
 * string or from an object holding entityId and entityKind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("CHANGE_ALERT")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ChangeAlertId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public ChangeAlertId(String changeAlertId)
    {
        super(IdType.CHANGE_ALERT_ID, changeAlertId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.CHANGE_ALERT;
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public ChangeAlertId(
            @JsonProperty() String entityId,
            @JsonProperty() EntityKind entityKind)
    {
        // The entityKind argument is discarded because the kind is fixed by the class, so only
        // entityId reaches the single-string constructor.
        this(entityId);
    }
}
