/*
 * Live table id: passes its string with LIVE_TABLE_ID to AbstractGeneratedId and reports itself as
 * an EntityId of kind LIVE_TABLE.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

import static com.fasterxml.jackson.annotation.JsonCreator.Mode.PROPERTIES;

@JsonTypeName("LIVE_TABLE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class LiveTableId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public LiveTableId(String liveTableId)
    {
        super(IdType.LIVE_TABLE_ID, liveTableId);
    }

    /**
     * Lets Jackson read the object form {entityId, entityKind}. The kind is ignored, because this
     * class always reports LIVE_TABLE.
     */
    @JsonCreator(mode = PROPERTIES)
    public LiveTableId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.LIVE_TABLE;
    }
}
