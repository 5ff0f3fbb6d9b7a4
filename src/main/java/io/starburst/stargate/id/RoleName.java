/*
 * Represents a validated, lowercased role name that Jackson reads and writes as a bare string and
 * Jdbi binds as a string parameter or maps from a column. The constructor runs
 * canonicalizeRoleName, which lowercases with the root locale and then checks length and
 * characters, so "Data_Team" becomes "data_team" while "data-team" or null are rejected. Equality,
 * hashing, ordering and toString all use that canonical string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

import org.jdbi.v3.core.argument.Argument;
import org.jdbi.v3.core.mapper.ColumnMapperFactory;
import org.jdbi.v3.core.statement.StatementContext;

public class RoleName
        implements Argument, Comparator<RoleName>
{
    /**
     * The upper bound is inclusive, and the pattern's + already rules out the empty string, so
     * legal lengths run from 1 to 64.
     */
    public static final Integer MAX_LENGTH = 64;
    public static final Pattern ROLE_NAME_PATTERN = Pattern.compile("[a-z0-9_]+");
    /**
     * Built through the normal constructor, so it is validated when the class initializes.
     */
    public static final RoleName PUBLIC_ROLE_NAME = new RoleName("public");

    private final String name;

    @JsonCreator
    public RoleName(String name)
    {
        // A null input raises NullPointerException from requireNonNull and an illegal one raises
        // IllegalArgumentException from checkArgument; both become one IllegalArgumentException
        // stating the rules.
        try {
            this.name = canonicalizeRoleName(name);
        }
        catch (NullPointerException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Invalid role name %s. The role name must be between 1 and 64 characters, may contain only lowercase latin characters (a-z), numbers (0-9) and underscores (_)."
                    .formatted(name));
        }
    }

    @JsonValue
    public String getName()
    {
        return name;
    }

    @Override
    public void apply(int position, PreparedStatement statement, StatementContext ctx)
            throws SQLException
    {
        statement.setString(position, name);
    }

    /**
     * Compares its two arguments, not this instance, by canonical string, so "admin" sorts before
     * "public".
     */
    @Override
    public int compare(RoleName o1, RoleName o2)
    {
        return o1.getName().compareTo(o2.getName());
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RoleName roleName = (RoleName) o;
        return name.equals(roleName.name);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(name);
    }

    @Override
    public String toString()
    {
        return name;
    }

    /**
     * Lowercases and validates the role name, returning the canonical form.
     */
    public static String canonicalizeRoleName(String mixedCaseName)
    {
        Objects.requireNonNull(mixedCaseName, "mixedCaseName is null");
        // Lowercasing precedes validation, so "ADMIN" is accepted as "admin"; Locale.ROOT keeps
        // the result independent of the default locale.
        String name = mixedCaseName.toLowerCase(Locale.ROOT);
        Preconditions.checkArgument(isLegalRoleName(name), "Illegal role name: %s", name);
        return name;
    }

    public static boolean isLegalRoleName(String name)
    {
        // This check does not lowercase, so "Admin" fails here while canonicalizeRoleName would
        // accept it; a null name throws NullPointerException.
        return name.length() <= MAX_LENGTH
                && ROLE_NAME_PATTERN.matcher(name).matches();
    }

    public static ColumnMapperFactory columnMapperFactory()
    {
        return ColumnMapperFactory.of(RoleName.class, (rs, index, context) -> {
            // SQL NULL maps to a null RoleName; any other value goes through the validating
            // constructor, so a stored illegal name throws on read.
            String value = rs.getString(index);
            return value == null ? null : new RoleName(value);
        });
    }
}
