/*
 * Ingest source id: passes its string with INGEST_SOURCE_ID to AbstractGeneratedId and reports
 * itself as an EntityId of kind INGEST_SOURCE.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

import static com.fasterxml.jackson.annotation.JsonCreator.Mode.PROPERTIES;

@JsonTypeName("INGEST_SOURCE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class IngestSourceId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public IngestSourceId(String ingestSourceId)
    {
        super(IdType.INGEST_SOURCE_ID, ingestSourceId);
    }

    /**
     * Lets Jackson also read the object form {entityId, entityKind}. The kind argument is ignored,
     * because this class fixes it to INGEST_SOURCE.
     */
    @JsonCreator(mode = PROPERTIES)
    public IngestSourceId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.INGEST_SOURCE;
    }
}
