/*
 * Base for string-backed references that Jdbi binds as statement arguments and reads back through
 * a column mapper, and that Jackson writes as the bare string through toString. Subclasses supply
 * typed factories and conversions built on the stored string.
 */
package io.starburst.stargate.ref;

import com.fasterxml.jackson.annotation.JsonValue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;
import java.util.function.Function;

import org.jdbi.v3.core.argument.Argument;
import org.jdbi.v3.core.mapper.ColumnMapper;
import org.jdbi.v3.core.statement.StatementContext;

/**
 * A typed reference to an entity or group of entities, bound to statements as its string value.
 */
public abstract class AbstractRef
        implements Argument
{
    protected final String value;

    protected AbstractRef(String value)
    {
        this.value = Objects.requireNonNull(value, "value is null");
    }

    @Override
    @JsonValue
    public String toString()
    {
        return value;
    }

    @Override
    public void apply(int position, PreparedStatement statement, StatementContext ctx)
            throws SQLException
    {
        // Always binds as a string parameter, whatever the subclass.
        statement.setString(position, value);
    }

    @Override
    public int hashCode()
    {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof makes a RoleRef and a UserRef with the
        // same text unequal, even though their hash codes match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AbstractRef that = (AbstractRef) o;
        return value.equals(that.value);
    }

    /**
     * Generic Jdbi column mapper; each subclass passes its own string factory.
     */
    abstract static class AbstractRefColumnMapper<T extends AbstractRef>
            implements ColumnMapper<T>
    {
        private final Function<String, T> fromStringFunction;

        protected AbstractRefColumnMapper(Function<String, T> fromStringFunction)
        {
            this.fromStringFunction = Objects.requireNonNull(fromStringFunction, "fromStringFunction is null");
        }

        @Override
        public T map(ResultSet r, int columnNumber, StatementContext ctx)
                throws SQLException
        {
            String value = r.getString(columnNumber);
            // SQL NULL maps to a null ref instead of calling the factory, which would fail on null
            // in the AbstractRef constructor.
            if (value == null) {
                return null;
            }
            return fromStringFunction.apply(value);
        }
    }
}
