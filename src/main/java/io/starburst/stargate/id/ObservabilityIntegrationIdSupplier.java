/*
 * Each get call returns a new random ObservabilityIntegrationId made of "oi-" and 12 digits.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class ObservabilityIntegrationIdSupplier
        implements Supplier<ObservabilityIntegrationId>
{
    @Override
    public ObservabilityIntegrationId get()
    {
        return IdType.OBSERVABILITY_INTEGRATION_ID.randomId(ObservabilityIntegrationId::new);
    }
}
