/*
 * Package-private supplier of random account ids, overridable through the inherited holder.
 */
package io.starburst.stargate.id;

public class AccountIdSupplier
        extends AbstractTestIdSupplier<AccountId>
{
    AccountIdSupplier()
    {
        super(() -> IdType.ACCOUNT_ID.randomId(AccountId::new));
    }
}
