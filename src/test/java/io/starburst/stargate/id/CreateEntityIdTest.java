/*
 * Checks how EntityId.createEntityId builds ids from a kind, an id text and optional names, how
 * createContainedEntityId picks the depth, and how getEntityName reads the last name. The failure
 * cases pin exact IllegalArgumentException messages, so rewording one in createEntityId breaks
 * them.
 */
package io.starburst.stargate.id;

import org.junit.jupiter.api.Test;

import java.util.Optional;

import static io.starburst.stargate.id.EntityKind.COLUMN;
import static io.starburst.stargate.id.EntityKind.FUNCTION;
import static io.starburst.stargate.id.EntityKind.SCHEMA;
import static io.starburst.stargate.id.EntityKind.TABLE;
import static io.starburst.stargate.id.EntityKind.TABLE_BRANCH;
import static io.starburst.stargate.id.EntityKind.USER;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CreateEntityIdTest
{
    private static final CatalogId CATALOG = new CatalogId("c-1234567890");
    private static final String C = CATALOG.toString();

    @Test
    void testCreateFromKindAndId()
    {
        for (EntityId id : EntityIdJsonTest.idOfEveryKind()) {
            // Container and contained kinds are left out, since their ids need names, and
            // createEntityId with just TABLE and an id fails, as testMissingAndUnexpectedNames
            // shows.
            if (!id.getEntityKind().isContainerOrContainedKind()) {
                EntityId created = EntityId.createEntityId(id.getEntityKind(), id.toString());
                assertEquals(id.getClass(), created.getClass());
                assertEquals(id, created);
            }
        }
        assertEquals(CATALOG, EntityId.createEntityId(EntityKind.CATALOG, C, null, null, null, null));
        // CLUSTER_TYPE builds a ClusterId, so the kind name need not match the class name.
        assertEquals(ClusterId.class, EntityId.createEntityId(EntityKind.CLUSTER_TYPE, "w-1234567890").getClass());
    }

    @Test
    void testCreateFromParts()
    {
        TableBranchId branch = new TableBranchId(CATALOG, "sales", "orders", "dev");
        // In the six-argument form the fifth argument is the branch name, and orders@dev with dev
        // and orders with dev build the same branch.
        assertEquals(branch, EntityId.createEntityId(TABLE_BRANCH, C, "sales", "orders@dev", "dev", null));
        assertEquals(branch, EntityId.createEntityId(TABLE_BRANCH, C, "sales", "orders", "dev", null));
        // In the five-argument form the fifth is the column name, so the branch can only come
        // inside tableName.
        assertEquals(branch, EntityId.createEntityId(TABLE_BRANCH, C, "sales", "orders@dev", null));
        // The split is at the last '@', so a@b@c gives base a@b and branch c.
        assertEquals(new TableBranchId(CATALOG, "sales", "a@b", "c"), EntityId.createEntityId(TABLE_BRANCH, C, "sales", "a@b@c", null));
        assertEquals(new TableId(CATALOG, "sales", "orders"), EntityId.createEntityId(TABLE, C, "sales", "orders", null, null));
        assertEquals(new FunctionId(CATALOG, "sales", "f"), EntityId.createEntityId(FUNCTION, C, "sales", "f", null));
        assertEquals(new SchemaId(CATALOG, "sales"), EntityId.createEntityId(SCHEMA, C, "sales", null, null));
        assertEquals(new ColumnId(CATALOG, "sales", "orders", "id"), EntityId.createEntityId(COLUMN, C, "sales", "orders", "id"));

        // Each present Optional goes one level deeper, schema then table then column, and all
        // empty gives back the catalog itself.
        assertEquals(new ColumnId(CATALOG, "s", "t", "c"), EntityId.createContainedEntityId(CATALOG, Optional.of("s"), Optional.of("t"), Optional.of("c")));
        assertEquals(new TableId(CATALOG, "s", "t"), EntityId.createContainedEntityId(CATALOG, Optional.of("s"), Optional.of("t"), Optional.empty()));
        assertEquals(new SchemaId(CATALOG, "s"), EntityId.createContainedEntityId(CATALOG, Optional.of("s"), Optional.empty(), Optional.empty()));
        assertEquals(CATALOG, EntityId.createContainedEntityId(CATALOG, Optional.empty(), Optional.empty(), Optional.empty()));

        assertEquals("sales", EntityId.getEntityName(new SchemaId(CATALOG, "sales")));
        assertEquals("f", EntityId.getEntityName(new FunctionId(CATALOG, "sales", "f")));
        // A branch's name is its table@branch form, and a catalog's is its whole id text.
        assertEquals("orders@dev", EntityId.getEntityName(branch));
        assertEquals("id", EntityId.getEntityName(new ColumnId(CATALOG, "sales", "orders", "id")));
        assertEquals(C, EntityId.getEntityName(CATALOG));
    }

    @Test
    void testMissingAndUnexpectedNames()
    {
        // An empty schema name is reported as missing.
        assertMessage("For entityKind SCHEMA, entityId " + C + ", schemaName is missing", () -> EntityId.createEntityId(SCHEMA, C, "", null, null));
        // A name below the kind's level is rejected as unexpected, not ignored.
        assertMessage("For entityKind SCHEMA, entityId " + C + ", unexpected tableName 't'", () -> EntityId.createEntityId(SCHEMA, C, "s", "t", null));
        assertMessage("For entityKind TABLE, entityId " + C + ", tableName is missing", () -> EntityId.createEntityId(TABLE, C, "s", null, null));
        assertMessage("For entityKind COLUMN, entityId " + C + ", columnName is missing", () -> EntityId.createEntityId(COLUMN, C, "s", "t", null));
        // Kinds outside the catalog tree take no names at all.
        assertMessage("For entityKind USER, entityId u-1234567890, unexpected schemaName 's'", () -> EntityId.createEntityId(USER, "u-1234567890", "s", null, null));
        assertMessage("For entityKind TABLE, entityId " + C + ", unexpected branchName 'dev'", () -> EntityId.createEntityId(TABLE, C, "s", "t", "dev", null));
        assertMessage("For entityKind TABLE_BRANCH, entityId " + C + ", branchName is missing", () -> EntityId.createEntityId(TABLE_BRANCH, C, "s", "t", null, null));
        // When both are given, the table@branch form still needs a base before the '@'.
        assertMessage("For entityKind TABLE_BRANCH, entityId " + C + ", tableName @dev is missing base table name", () -> EntityId.createEntityId(TABLE_BRANCH, C, "s", "@dev", "dev", null));
        // With no separate branch name, a trailing '@' leaves the branch empty and the format is
        // rejected.
        assertMessage("For table branch entities, required format for tableName is table@branch. Received orders@", () -> EntityId.createEntityId(TABLE_BRANCH, C, "s", "orders@", null));
        assertMessage("EntityKind TABLE requires one or more of schemaName, or tableName", () -> EntityId.createEntityId(TABLE, C));
        assertMessage("Unrecognized entityKind ANY", () -> EntityId.createEntityId(EntityKind.ANY, "x"));
        // A user id text where a catalog id is needed fails too, and only the exception type is
        // checked.
        assertThrows(IllegalArgumentException.class, () -> EntityId.createEntityId(SCHEMA, "u-1234567890", "s", null, null));

        // fromString is case-sensitive, so lowercase table is not found, while an empty string
        // gives null instead of an exception.
        assertMessage("Could not find EntityKind 'table'", () -> EntityKind.fromString("table"));
        assertNull(EntityKind.fromString(""));
    }

    private static void assertMessage(String message, Runnable runnable)
    {
        // assertThrows returns the exception, so its message is compared word for word.
        assertEquals(message, assertThrows(IllegalArgumentException.class, runnable::run).getMessage());
    }
}
