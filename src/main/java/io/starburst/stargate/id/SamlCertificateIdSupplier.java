/*
 * Publicly constructible supplier of random SamlCertificateId values drawn from
 * IdType.SAML_CERT_ID.
 */
package io.starburst.stargate.id;

public class SamlCertificateIdSupplier
        extends AbstractTestIdSupplier<SamlCertificateId>
{
    public SamlCertificateIdSupplier()
    {
        super(() -> IdType.SAML_CERT_ID.randomId(SamlCertificateId::new));
    }
}
