/*
 * Typed identifier for a data product usage example that also serves as an entity id, always
 * reporting the DATA_PRODUCT_USAGE_EXAMPLE kind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("DATA_PRODUCT_USAGE_EXAMPLE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class DataProductUsageExampleId
        extends AbstractGeneratedId
        implements EntityId {
    @JsonCreator
    @JdbiConstructor
    public DataProductUsageExampleId(String exampleId) {
        super(IdType.DATA_PRODUCT_USAGE_EXAMPLE_ID, exampleId);
    }

    /**
     * Accepts the object form with entityId and entityKind properties. The kind is ignored, so any
     * kind value still yields a usage example id built from the entityId string.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public DataProductUsageExampleId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind) {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind() {
        return EntityKind.DATA_PRODUCT_USAGE_EXAMPLE;
    }
}
