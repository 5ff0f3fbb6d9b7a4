package io.starburst.stargate.ref;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.starburst.stargate.id.UserId;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

/**
 * Ref to a user whose string converts to a UserId through UserId::new; it is built from a raw
 * string, as Jackson and Jdbi do, or from an existing UserId through its toString.
 */
public class UserRef
        extends IdRef<UserId>
{
    private UserRef(String value)
    {
        super(value, UserId::new);
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @JdbiConstructor
    public static UserRef userRef(String user)
    {
        return new UserRef(user);
    }

    /**
     * toId returns a UserId equal to the argument only if UserId::new accepts the toString form
     * back unchanged.
     */
    public static UserRef userRef(UserId userId)
    {
        return new UserRef(userId.toString());
    }

    public static class ColumnMapper
            extends AbstractRefColumnMapper<UserRef>
    {
        public ColumnMapper()
        {
            super(UserRef::userRef);
        }
    }
}
