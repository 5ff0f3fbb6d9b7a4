/*
 * Implements Supplier directly, returning a new random SignupId from IdType.SIGNUP_ID per call.
 */
package io.starburst.stargate.id;

import java.util.function.Supplier;

public class SignupIdSupplier
        implements Supplier<SignupId>
{
    @Override
    public SignupId get()
    {
        return IdType.SIGNUP_ID.randomId(SignupId::new);
    }
}
