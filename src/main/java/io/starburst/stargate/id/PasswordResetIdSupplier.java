/*
 * Each get call returns a new random PasswordResetId made of "rst-" and a 10-digit number.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

import static io.starburst.stargate.id.IdType.PASSWORD_RESET_ID;

public class PasswordResetIdSupplier
        implements Supplier<PasswordResetId>
{
    @Override
    public PasswordResetId get()
    {
        return PASSWORD_RESET_ID.randomId(PasswordResetId::new);
    }
}
