/*
 * AI model identifier validated by IdType.AI_MODEL_ID; Jackson builds it from a bare string or
 * from an object with entityId and entityKind, and Jdbi uses the single-string constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("AI_MODEL")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class AiModelId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public AiModelId(String aiModelId)
    {
        super(IdType.AI_MODEL_ID, aiModelId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public AiModelId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        // entityKind is discarded; getEntityKind reports AI_MODEL regardless.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.AI_MODEL;
    }
}
