/*
 * Publicly constructible supplier of random PowerBiEntraOAuthClientId values generated from
 * IdType.POWER_BI_ENTRA_OAUTH_CLIENT_ID.
 */
package io.starburst.stargate.id;

public class PowerBiEntraOAuthClientIdSupplier
        extends AbstractTestIdSupplier<PowerBiEntraOAuthClientId>
{
    public PowerBiEntraOAuthClientIdSupplier()
    {
        super(() -> IdType.POWER_BI_ENTRA_OAUTH_CLIENT_ID.randomId(PowerBiEntraOAuthClientId::new));
    }
}
