/*
 * Publicly constructible supplier of random SamlConfigId values from IdType.SAML_CONFIG_ID.
 */
package io.starburst.stargate.id;

public class SamlConfigIdSupplier
        extends AbstractTestIdSupplier<SamlConfigId>
{
    public SamlConfigIdSupplier()
    {
        super(() -> IdType.SAML_CONFIG_ID.randomId(SamlConfigId::new));
    }
}
