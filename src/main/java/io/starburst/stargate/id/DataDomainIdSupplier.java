/*
 * Each get() returns a new random DataDomainId from IdType.DATA_DOMAIN_ID, wrapped by the string
 * constructor.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class DataDomainIdSupplier
        implements Supplier<DataDomainId>
{
    @Override
    public DataDomainId get()
    {
        return IdType.DATA_DOMAIN_ID.randomId(DataDomainId::new);
    }
}
