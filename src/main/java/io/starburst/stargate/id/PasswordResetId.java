/*
 * Id checked against PASSWORD_RESET_ID, "rst-" plus 10 digits, and created from a plain JSON
 * string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import static io.starburst.stargate.id.IdType.PASSWORD_RESET_ID;

public final class PasswordResetId
        extends AbstractGeneratedId
{
    @JsonCreator
    public PasswordResetId(String id)
    {
        super(PASSWORD_RESET_ID, id);
    }
}
