/*
 * Base value type for string identifiers. It holds one non-empty string, compares and hashes by
 * that string alone, binds it as a JDBC string parameter when used as a Jdbi Argument, and
 * serializes to JSON as the bare string via toString. columnMapperFactory lets subclasses register
 * a Jdbi mapper that turns a column back into their type.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.common.base.Preconditions;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Objects;
import java.util.function.Function;

import org.jdbi.v3.core.argument.Argument;
import org.jdbi.v3.core.mapper.ColumnMapper;
import org.jdbi.v3.core.mapper.ColumnMapperFactory;
import org.jdbi.v3.core.statement.StatementContext;

public abstract class AbstractId
        implements Argument
{
    protected final String id;

    protected AbstractId(String id)
    {
        this.id = Objects.requireNonNull(id, "id is null");
        Preconditions.checkArgument(!id.isEmpty(), "value is empty");
    }

    @Override
    public final void apply(int position, PreparedStatement statement, StatementContext context)
            throws SQLException
    {
        statement.setString(position, id);
    }

    @Override
    public final boolean equals(Object obj)
    {
        // Any AbstractId subclass qualifies, so ids of two different classes with the same text
        // compare equal; hashCode stays consistent because it also uses only the string.
        return obj instanceof AbstractId && id.equals(((AbstractId) obj).id);
    }

    @Override
    public final int hashCode()
    {
        return Objects.hash(id);
    }

    @JsonValue
    @Override
    public final String toString()
    {
        return id;
    }

    protected static <T> ColumnMapperFactory columnMapperFactory(Class<T> type, Function<String, T> factory)
    {
        ColumnMapper<T> mapper = (rs, index, context) -> {
            String value = rs.getString(index);
            // SQL NULL maps to a null id instead of being passed to the factory.
            return value == null ? null : factory.apply(value);
        };
        return ColumnMapperFactory.of(type, mapper);
    }
}
