/*
 * Holds a string id passed with IdType.SIGNUP_ID to the generated-id base, built from a JSON
 * string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class SignupId
        extends AbstractGeneratedId
{
    @JsonCreator
    public SignupId(String id)
    {
        super(IdType.SIGNUP_ID, id);
    }
}
