/*
 * Metastore id made of "ms-" and a ten-digit number, kept outside IdType with its own prefix,
 * range and check. It binds to SQL as a string through Jdbi's Argument, is read back by the nested
 * column mapper, and appears in JSON as its bare string through toString.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

import org.jdbi.v3.core.argument.Argument;
import org.jdbi.v3.core.mapper.ColumnMapper;
import org.jdbi.v3.core.statement.StatementContext;

import static com.google.common.base.Preconditions.checkArgument;
import static java.util.Objects.requireNonNull;

public final class MetastoreId
        implements Argument
{
    private static final String PREFIX = "ms-";
    /**
     * The range [1000000000, 10000000000) admits exactly ten digits, so "ms-1234567890" is valid
     * and "ms-123" is not.
     */
    private static final long ORIGIN = 1_000_000_000;
    private static final long BOUND = 10_000_000_000L;

    private final String id;

    @JsonCreator
    public MetastoreId(String id)
    {
        this.id = requireNonNull(id, "id is null");
        // An instance built from JSON, from the mapper or from randomMetastoreId passes this
        // check, so an invalid string throws IllegalArgumentException at construction.
        checkArgument(isValidId(id), "invalid metastore id: " + id);
    }

    public static MetastoreId randomMetastoreId()
    {
        return new MetastoreId(PREFIX + ThreadLocalRandom.current().nextLong(ORIGIN, BOUND));
    }

    @Override
    public void apply(int position, PreparedStatement statement, StatementContext context)
            throws SQLException
    {
        // Binds the raw string, so the column holds the same text that toString and JSON produce.
        statement.setString(position, id);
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
        MetastoreId that = (MetastoreId) o;
        return Objects.equals(id, that.id);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(id);
    }

    @Override
    @JsonValue
    public String toString()
    {
        return id;
    }

    private static boolean isValidId(String id)
    {
        if (id == null) {
            return false;
        }
        if (!id.startsWith(PREFIX)) {
            return false;
        }
        try {
            long value = Long.parseLong(id.substring(PREFIX.length()));
            return value >= ORIGIN && value < BOUND;
        }
        catch (NumberFormatException ignore) {
            return false;
        }
    }

    public static class MetastoreIdColumnMapper
            implements ColumnMapper<MetastoreId>
    {
        @Override
        public MetastoreId map(ResultSet rs, int index, StatementContext ctx)
                throws SQLException
        {
            // A SQL NULL reaches the constructor and fails its null check with a
            // NullPointerException, so this mapper does not return a null MetastoreId.
            return new MetastoreId(rs.getString(index));
        }
    }
}
