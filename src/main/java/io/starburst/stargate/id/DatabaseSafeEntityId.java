/*
 * Wraps an entity id so it fits in one text column and can be read back. toDatabaseValue writes
 * the kind name followed by the id's parts, each URL-encoded and joined with '&'; the String
 * constructor reverses this through parse and decode. As a Jdbi Argument the record binds that
 * string itself, and columnMapperFactory lets Jdbi rebuild it from a column value. Schema, table,
 * function, table branch and column kinds keep their separate parts, and every other kind keeps
 * only its base id string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Splitter;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.jdbi.v3.core.argument.Argument;
import org.jdbi.v3.core.mapper.ColumnMapperFactory;
import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;
import org.jdbi.v3.core.statement.StatementContext;

public record DatabaseSafeEntityId(
        EntityId entityId)
        implements Argument {
    /**
     * Rejecting null here covers both constructors, so the rest of the record can use entityId
     * without further checks.
     */
    public DatabaseSafeEntityId {
        Objects.requireNonNull(entityId, "entityId is null");
    }

    @JdbiConstructor
    @JsonCreator
    public DatabaseSafeEntityId(String value) {
        this(parse(value));
    }

    @Override
    public void apply(int position, PreparedStatement statement, StatementContext ctx)
            throws SQLException {
        statement.setString(position, toDatabaseValue());
    }

    public static ColumnMapperFactory columnMapperFactory() {
        return AbstractId.columnMapperFactory(DatabaseSafeEntityId.class, DatabaseSafeEntityId::new);
    }

    /**
     * Example: a table whose catalog id prints as c1, in schema s and table t, gives TABLE&c1&s&t,
     * while a schema named a&b is written as a%26b.
     */
    public String toDatabaseValue() {
        return switch (entityId.getEntityKind()) {
            case SCHEMA ->
                    serialize(entityId.getEntityKind().name(), entityId.getCatalogId().toString(), entityId.getSchemaName());
            case TABLE, FUNCTION, TABLE_BRANCH ->
                    serialize(entityId.getEntityKind().name(), entityId.getCatalogId().toString(), entityId.getSchemaName(), entityId.getTableName());
            case COLUMN ->
                    serialize(entityId.getEntityKind().name(), entityId.getCatalogId().toString(), entityId.getSchemaName(), entityId.getTableName(), entityId.getColumnName());
            default -> serialize(entityId.getEntityKind().name(), entityId.getBaseEntityIdString());
        };
    }

    private String serialize(String label, String... parts) {
        return Stream.concat(Stream.of(label), Stream.of(parts))
                .map(s -> URLEncoder.encode(s, StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
    }

    private static EntityId parse(String value) {
        // Splitting happens before decoding, so an '&' inside an encoded part cannot change the
        // field count, and any fields beyond those a kind needs are ignored.
        List<String> values = Splitter.on('&').splitToList(value);
        if (values.size() < 2) {
            throw new IllegalArgumentException("Un-parsable value: " + value);
        }
        // An unknown kind name makes valueOf throw IllegalArgumentException.
        EntityKind entityKind = EntityKind.valueOf(values.get(0));
        return switch (entityKind) {
            case SCHEMA -> new SchemaId(new CatalogId(decode(values, 1)), decode(values, 2));
            case TABLE -> new TableId(new CatalogId(decode(values, 1)), decode(values, 2), decode(values, 3));
            case FUNCTION -> new FunctionId(new CatalogId(decode(values, 1)), decode(values, 2), decode(values, 3));
            case TABLE_BRANCH -> EntityId.createEntityId(entityKind, decode(values, 1), decode(values, 2), decode(values, 3), null);
            case COLUMN -> new ColumnId(new CatalogId(decode(values, 1)), decode(values, 2), decode(values, 3), decode(values, 4));
            default -> EntityId.createEntityId(entityKind, decode(values, 1));
        };
    }

    /**
     * A missing field, such as SCHEMA&c1 with no schema part, becomes IllegalArgumentException
     * instead of an index error.
     */
    private static String decode(List<String> values, int index) {
        try {
            return URLDecoder.decode(values.get(index), StandardCharsets.UTF_8);
        }
        catch (IndexOutOfBoundsException e) {
            throw new IllegalArgumentException("Un-parsable values: " + values);
        }
    }
}
