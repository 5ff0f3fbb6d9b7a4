/*
 * Holds a string id tagged with IdType.SAML_CERT_ID, created by Jackson from a bare string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class SamlCertificateId
        extends AbstractGeneratedId
{
    @JsonCreator
    public SamlCertificateId(String id)
    {
        super(IdType.SAML_CERT_ID, id);
    }
}
