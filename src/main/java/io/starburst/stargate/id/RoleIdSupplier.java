/*
 * Supplies random RoleId values from IdType.ROLE_ID; its constructor is package-private.
 */
package io.starburst.stargate.id;

public class RoleIdSupplier
        extends AbstractTestIdSupplier<RoleId>
{
    RoleIdSupplier()
    {
        super(() -> IdType.ROLE_ID.randomId(RoleId::new));
    }
}
