/*
 * Wraps an Icehouse ops config id text, given to AbstractGeneratedId with
 * IdType.ICEHOUSE_OPS_CONFIG_ID, as an entity id of kind ICEHOUSE_OPS_CONFIG. JSON may hold a bare
 * string or an entityId/entityKind object, and both reach the one-string constructor that Jdbi
 * uses too.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("ICEHOUSE_OPS_CONFIG")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class IcehouseOpsConfigId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public IcehouseOpsConfigId(String icehouseOpsConfigId)
    {
        super(IdType.ICEHOUSE_OPS_CONFIG_ID, icehouseOpsConfigId);
    }

    /**
     * The entityKind field only lets such objects parse, and its value is not kept.
     */
    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public IcehouseOpsConfigId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.ICEHOUSE_OPS_CONFIG;
    }
}
