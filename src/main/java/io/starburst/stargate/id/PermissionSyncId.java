/*
 * Permission sync id: passes its string with PERMISSION_SYNC_ID to AbstractGeneratedId and reports
 * itself as an EntityId of kind PERMISSION_SYNC.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

import static com.fasterxml.jackson.annotation.JsonCreator.Mode.PROPERTIES;

@JsonTypeName("PERMISSION_SYNC")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class PermissionSyncId
        extends AbstractGeneratedId
        implements EntityId
{
    @JsonCreator
    @JdbiConstructor
    public PermissionSyncId(String permissionSyncId)
    {
        super(IdType.PERMISSION_SYNC_ID, permissionSyncId);
    }

    /**
     * Lets Jackson read the object form {entityId, entityKind}. The kind is ignored, because this
     * class always reports PERMISSION_SYNC.
     */
    @JsonCreator(mode = PROPERTIES)
    public PermissionSyncId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.PERMISSION_SYNC;
    }
}
