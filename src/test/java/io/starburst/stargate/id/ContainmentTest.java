/*
 * Fixes the rules of EntityId.contains and EntityKind.containsOrEqualsKind on one catalog with a
 * schema, a table, a branch of that table and one of its columns. Plain cases walk down and across
 * that tree, wildcard cases show when "*" matches and what is still compared, and kind cases show
 * which kinds hold which.
 */
package io.starburst.stargate.id;

import org.junit.jupiter.api.Test;

import static io.starburst.stargate.id.EntityKind.COLUMN;
import static io.starburst.stargate.id.EntityKind.FUNCTION;
import static io.starburst.stargate.id.EntityKind.SCHEMA;
import static io.starburst.stargate.id.EntityKind.TABLE;
import static io.starburst.stargate.id.EntityKind.TABLE_BRANCH;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ContainmentTest
{
    private static final CatalogId CATALOG = new CatalogId("c-1234567890");
    private static final CatalogId OTHER_CATALOG = new CatalogId("c-2234567890");

    private static final SchemaId SALES = new SchemaId(CATALOG, "sales");
    private static final TableId ORDERS = new TableId(CATALOG, "sales", "orders");
    private static final TableBranchId ORDERS_DEV = new TableBranchId(CATALOG, "sales", "orders", "dev");
    private static final ColumnId ORDERS_ID = new ColumnId(CATALOG, "sales", "orders", "id");

    @Test
    void testContainment()
    {
        // The catalog holds every id scoped to it, functions included, while another catalog holds
        // none of them even with wildcards turned on.
        for (EntityId contained : new EntityId[] {CATALOG, SALES, ORDERS, ORDERS_DEV, ORDERS_ID, new FunctionId(CATALOG, "sales", "f")}) {
            assertTrue(CATALOG.contains(contained, false), contained.toString());
            assertFalse(OTHER_CATALOG.contains(contained, true), contained.toString());
        }
        assertTrue(SALES.contains(ORDERS_DEV, false));
        // A branch counts as inside its base table.
        assertTrue(ORDERS.contains(ORDERS_DEV, false));
        assertTrue(ORDERS.contains(ORDERS_ID, false));
        // The same branch name on another base table is not contained.
        assertFalse(ORDERS.contains(new TableBranchId(CATALOG, "sales", "customers", "dev"), false));
        assertFalse(ORDERS.contains(new TableId(CATALOG, "other", "orders"), false));
        // Containment only goes downward, so a table never holds its schema.
        assertFalse(ORDERS.contains(SALES, false));
        assertFalse(ORDERS_ID.contains(new ColumnId(CATALOG, "sales", "orders", "name"), true));
        assertFalse(SALES.contains(new UserId("u-1234567890"), true));
    }

    @Test
    void testWildcards()
    {
        TableId anyTable = new TableId(CATALOG, "sales", "*");
        assertTrue(anyTable.hasWildcard());
        // With the flag true, "*" matches any table name, and what a matched table holds, such as
        // its column, is held too.
        assertTrue(anyTable.contains(ORDERS, true));
        assertTrue(anyTable.contains(ORDERS_ID, true));
        // With the flag false, the "*" is not matched against orders.
        assertFalse(anyTable.contains(ORDERS, false));
        assertFalse(anyTable.contains(new TableId(CATALOG, "other", "orders"), true));
        assertFalse(anyTable.contains(new TableId(OTHER_CATALOG, "sales", "orders"), true));
        // With both schema and table "*", another schema's table is still held with the flag
        // false, unlike the single "*" table above.
        assertTrue(new TableId(CATALOG, "*", "*").contains(new TableId(CATALOG, "other", "x"), false));

        assertTrue(new SchemaId(CATALOG, "*").contains(new TableId(CATALOG, "other", "x"), true));
        // A "*" schema holds another schema's table only with the flag true.
        assertFalse(new SchemaId(CATALOG, "*").contains(new TableId(CATALOG, "other", "x"), false));

        assertTrue(new TableBranchId(CATALOG, "*", "orders", "*").contains(new TableBranchId(CATALOG, "other", "orders", "x"), true));
        assertFalse(new TableBranchId(CATALOG, "sales", "orders", "*").contains(new TableBranchId(CATALOG, "sales", "customers", "x"), true));
        // Even with wildcards, a branch never holds its plain base table.
        assertFalse(new TableBranchId(CATALOG, "sales", "orders", "*").contains(ORDERS, true));

        ColumnId anyColumn = new ColumnId(CATALOG, "sales", "orders", "*");
        assertTrue(anyColumn.contains(ORDERS_ID, true));
        assertFalse(anyColumn.contains(new ColumnId(CATALOG, "sales", "customers", "id"), true));
        // A "*" schema matches any schema, but the table name is still compared.
        assertTrue(new ColumnId(CATALOG, "*", "orders", "*").contains(new ColumnId(CATALOG, "other", "orders", "id"), true));
        assertFalse(new ColumnId(CATALOG, "*", "orders", "*").contains(new ColumnId(CATALOG, "other", "customers", "id"), true));
        // A "*" column gives the TableId of its table, and a named column throws
        // IllegalArgumentException.
        assertEquals(ORDERS, anyColumn.wildcardToTableId());
        assertThrows(IllegalArgumentException.class, ORDERS_ID::wildcardToTableId);

        // A "*" function name is not counted as a wildcard, and ids without names have none.
        assertFalse(new FunctionId(CATALOG, "sales", "*").hasWildcard());
        assertFalse(new UserId("u-1234567890").hasWildcard());
    }

    @Test
    void testContainsOrEqualsKind()
    {
        assertTrue(EntityKind.CATALOG.containsOrEqualsKind(TABLE_BRANCH));
        assertTrue(SCHEMA.containsOrEqualsKind(COLUMN));
        assertTrue(TABLE.containsOrEqualsKind(TABLE_BRANCH));
        assertTrue(FUNCTION.containsOrEqualsKind(FUNCTION));
        // At kind level a catalog does not hold FUNCTION, though a catalog id does hold a
        // FunctionId in testContainment.
        assertFalse(EntityKind.CATALOG.containsOrEqualsKind(FUNCTION));
        assertFalse(TABLE.containsOrEqualsKind(SCHEMA));
        // A branch kind holds no columns, and kinds never contain the kinds above them.
        assertFalse(TABLE_BRANCH.containsOrEqualsKind(COLUMN));
        assertFalse(COLUMN.containsOrEqualsKind(TABLE));
    }
}
