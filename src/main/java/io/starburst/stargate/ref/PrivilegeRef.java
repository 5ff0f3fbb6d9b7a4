/*
 * Enum-backed ref for privileges, made from a name string or from an enum constant's name() and
 * read from columns by its nested ColumnMapper.
 */
package io.starburst.stargate.ref;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

public class PrivilegeRef
        extends EnumRef
{
    private PrivilegeRef(String value)
    {
        super(value);
    }

    @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
    @JdbiConstructor
    public static PrivilegeRef privilegeRef(String privilege)
    {
        return new PrivilegeRef(privilege);
    }

    /**
     * Stores only the constant's name, so a later toEnum with an enum class that lacks a constant
     * of that name throws IllegalArgumentException.
     */
    public static PrivilegeRef privilegeRef(Enum<?> privilege)
    {
        return new PrivilegeRef(privilege.name());
    }

    public static class ColumnMapper
            extends AbstractRefColumnMapper<PrivilegeRef>
    {
        public ColumnMapper()
        {
            super(PrivilegeRef::privilegeRef);
        }
    }
}
