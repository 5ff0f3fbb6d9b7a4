/*
 * Wraps a stream id text, given to AbstractGeneratedId with IdType.STREAM_ID, as an entity id of
 * kind STREAM. Both JSON forms, bare string or entityId/entityKind object, end in the one-string
 * constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("STREAM")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class StreamId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public StreamId(String streamId)
    {
        super(IdType.STREAM_ID, streamId);
    }

    /**
     * The entityKind value is dropped, and getEntityKind decides the kind.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public StreamId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.STREAM;
    }
}
