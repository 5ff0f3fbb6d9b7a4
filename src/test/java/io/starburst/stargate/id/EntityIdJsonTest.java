/*
 * Exercises Jackson reading and writing of entity ids through an airlift ObjectMapper. A generated
 * id is written as a bare string but can also be read from an object with entityId and entityKind
 * fields. Reading into the EntityId base type picks the concrete class from entityKind.
 * JsonObjectEntityId is checked as a wrapper that round-trips every kind. idOfEveryKind builds the
 * shared sample list, which DatabaseSafeEntityIdTest also uses.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import io.airlift.json.ObjectMapperProvider;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

class EntityIdJsonTest
{
    private static final CatalogId CATALOG = new CatalogId("c-1234567890");

    private final ObjectMapper mapper = new ObjectMapperProvider().get();

    /**
     * One id of every entity kind that has an id class, names with '&', spaces and '@' included.
     */
    static List<EntityId> idOfEveryKind()
    {
        // One random id per IdType; only the results that are EntityId instances are kept, and the
        // rest are dropped.
        ImmutableList.Builder<EntityId> ids = ImmutableList.builder();
        Arrays.stream(IdType.values())
                .map(IdType::randomId)
                .filter(EntityId.class::isInstance)
                .map(EntityId.class::cast)
                .forEach(ids::add);
        // Composite kinds are built by hand, with names holding '&', spaces and '@' so that
        // escaping is exercised.
        return ids.add(
                        new StringEntityId("any text & more"),
                        new StorageLocation("s3://bucket/a b"),
                        new SchemaId(CATALOG, "my schema"),
                        new TableId(CATALOG, "sales", "a&b@c"),
                        new FunctionId(CATALOG, "sales", "my func"),
                        new TableBranchId(CATALOG, "sales", "or@ders", "dev"),
                        new ColumnId(CATALOG, "sales", "orders", "a&b"))
                .build();
    }

    @Test
    void testIdsAsStringsAndObjects()
            throws Exception
    {
        UserId userId = new UserId("u-1234567890");
        assertEquals("\"u-1234567890\"", mapper.writeValueAsString(userId));
        assertEquals(userId, mapper.readValue("\"u-1234567890\"", UserId.class));
        // The object form is accepted even when the target is the concrete class rather than the
        // base type.
        assertEquals(userId, mapper.readValue("{\"entityId\":\"u-1234567890\",\"entityKind\":\"USER\"}", UserId.class));

        EntityId entityId = mapper.readValue("{\"entityId\":\"u-1234567890\",\"entityKind\":\"USER\"}", EntityId.class);
        assertInstanceOf(UserId.class, entityId);
        assertEquals(userId, entityId);

        // An unknown entityKind makes the read fail, because no class can be chosen for it.
        assertThrows(Exception.class, () -> mapper.readValue("{\"entityId\":\"u-1234567890\",\"entityKind\":\"NOPE\"}", EntityId.class));
    }

    @Test
    void testEveryKindReadAsEntityId()
            throws Exception
    {
        for (EntityId id : idOfEveryKind()) {
            // AbstractId instances are written through toJsonObjectEntityId because their plain
            // form is a bare string with no kind, which could not tell the reader which class to
            // build.
            String json = id instanceof AbstractId ? mapper.writeValueAsString(id.toJsonObjectEntityId()) : mapper.writeValueAsString(id);
            EntityId read = mapper.readValue(json, EntityId.class);
            // The class is compared on its own so a read into the wrong subclass fails even if
            // equals were to ignore the class.
            assertEquals(id.getClass(), read.getClass(), json);
            assertEquals(id, read, json);
        }
    }

    @Test
    void testJsonObjectEntityId()
            throws Exception
    {
        for (EntityId id : idOfEveryKind()) {
            String json = mapper.writeValueAsString(new JsonObjectEntityId(id));
            assertEquals(id, mapper.readValue(json, JsonObjectEntityId.class).entityId(), json);
        }
        // Worked example: the catalog id goes in entityId, and the branch "dev" is folded into
        // tableName as "orders@dev" with no separate branch field.
        assertEquals(
                "{\"entityKind\":\"TABLE_BRANCH\",\"entityId\":\"c-1234567890\",\"schemaName\":\"sales\",\"tableName\":\"orders@dev\"}",
                mapper.writeValueAsString(new TableBranchId(CATALOG, "sales", "orders", "dev").toJsonObjectEntityId()));
    }
}
