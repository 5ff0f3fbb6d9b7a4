/*
 * Id checked against OBSERVABILITY_INTEGRATION_ID, "oi-" plus 12 digits, and created from a plain
 * JSON string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import static io.starburst.stargate.id.IdType.OBSERVABILITY_INTEGRATION_ID;

public class ObservabilityIntegrationId
        extends AbstractGeneratedId
{
    @JsonCreator
    public ObservabilityIntegrationId(String id)
    {
        super(OBSERVABILITY_INTEGRATION_ID, id);
    }
}
