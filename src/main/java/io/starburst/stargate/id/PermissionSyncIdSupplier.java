/*
 * Produces random PermissionSyncId values by giving the base supplier a lambda that draws an
 * IdType.PERMISSION_SYNC_ID id and wraps it.
 */
package io.starburst.stargate.id;

public class PermissionSyncIdSupplier
        extends AbstractTestIdSupplier<PermissionSyncId>
{
    PermissionSyncIdSupplier()
    {
        super(() -> IdType.PERMISSION_SYNC_ID.randomId(PermissionSyncId::new));
    }
}
