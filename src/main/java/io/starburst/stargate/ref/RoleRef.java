/*
 * Ref to a role whose string converts to a RoleId through RoleId::new; it is built from a raw
 * string, as Jackson and Jdbi do, or from an existing RoleId through its toString.
 */
package io.starburst.stargate.ref;

import com.fasterxml.jackson.annotation.JsonCreator;

import io.starburst.stargate.id.RoleId;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

public class RoleRef
        extends IdRef<RoleId>
{
    private RoleRef(String value)
    {
        super(value, RoleId::new);
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @JdbiConstructor
    public static RoleRef roleRef(String role)
    {
        return new RoleRef(role);
    }

    /**
     * toId returns a RoleId equal to the argument only if RoleId::new accepts the toString form
     * back unchanged.
     */
    public static RoleRef roleRef(RoleId roleId)
    {
        return new RoleRef(roleId.toString());
    }

    public static class ColumnMapper
            extends AbstractRefColumnMapper<RoleRef>
    {
        public ColumnMapper()
        {
            super(RoleRef::roleRef);
        }
    }
}
