/*
 * An entity id of kind LOCATION whose text goes to AbstractId with no IdType, unlike the generated
 * ids beside it. It reads from a bare JSON string or from an entityId/entityKind object, and Jdbi
 * builds it through the one-string constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

/**
 * A storage location, kept as its non-empty text.
 */
@JsonTypeName("LOCATION")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class StorageLocation
        extends AbstractId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public StorageLocation(String storageLocation)
    {
        super(storageLocation);
    }

    /**
     * entityKind is ignored, so the kind is always LOCATION.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public StorageLocation(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.LOCATION;
    }
}
