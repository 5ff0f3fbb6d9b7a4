/*
 * Typed identifier for data products, built from one string tagged with IdType.DATA_PRODUCT_ID and
 * reporting EntityKind.DATA_PRODUCT. JSON may provide it as a bare string or as an object with
 * entityId and entityKind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("DATA_PRODUCT")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class DataProductId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public DataProductId(String dataProductId)
    {
        super(IdType.DATA_PRODUCT_ID, dataProductId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public DataProductId(@JsonProperty() String entityId, @JsonProperty() EntityKind entityKind)
    {
        // The entityKind argument is dropped, and only entityId is used.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.DATA_PRODUCT;
    }
}
