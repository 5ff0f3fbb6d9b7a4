/*
 * Produces a new random account trust id on each call, with no override holder.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class AccountTrustIdSupplier
        implements Supplier<AccountTrustId>
{
    @Override
    public AccountTrustId get()
    {
        return IdType.ACCOUNT_TRUST_ID.randomId(AccountTrustId::new);
    }
}
