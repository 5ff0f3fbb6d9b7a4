/*
 * Gives AbstractTestIdSupplier a lambda that builds random ids like "is-1234567890".
 */
package io.starburst.stargate.id;

import static io.starburst.stargate.id.IdType.INGEST_SOURCE_ID;

public class IngestSourceIdSupplier
        extends AbstractTestIdSupplier<IngestSourceId>
{
    public IngestSourceIdSupplier()
    {
        super(() -> INGEST_SOURCE_ID.randomId(IngestSourceId::new));
    }
}
