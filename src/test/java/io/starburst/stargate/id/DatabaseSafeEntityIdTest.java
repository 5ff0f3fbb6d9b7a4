/*
 * Checks that DatabaseSafeEntityId turns every kind of entity id into one ampersand-separated
 * string, led by the kind name, and parses that string back to an equal id. It also checks that
 * truncated strings, unknown kinds and ids with another kind's prefix are rejected with
 * IllegalArgumentException. The sample ids come from EntityIdJsonTest.idOfEveryKind.
 */
package io.starburst.stargate.id;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DatabaseSafeEntityIdTest
{
    private static final CatalogId CATALOG = new CatalogId("c-1234567890");

    @Test
    void testEveryKindRoundTrips()
    {
        for (EntityId id : EntityIdJsonTest.idOfEveryKind()) {
            String value = new DatabaseSafeEntityId(id).toDatabaseValue();
            assertEquals(id, new DatabaseSafeEntityId(value).entityId(), value);
        }
        // Worked example: the space in "my schema" becomes '+' and the '&' inside "a&b" becomes
        // %26, so a name can never be mistaken for a field separator.
        assertEquals("TABLE&c-1234567890&my+schema&a%26b", new DatabaseSafeEntityId(new TableId(CATALOG, "my schema", "a&b")).toDatabaseValue());
        // The branch is folded into the table name as "orders@dev", and that '@' is then escaped
        // to %40.
        assertEquals("TABLE_BRANCH&c-1234567890&s&orders%40dev", new DatabaseSafeEntityId(new TableBranchId(CATALOG, "s", "orders", "dev")).toDatabaseValue());
    }

    @Test
    void testMalformedValues()
    {
        // Each value either lacks a field its kind needs, names an unknown kind, or carries an id
        // whose prefix belongs to a different kind.
        for (String value : new String[] {"TABLE", "NOPE&x", "TABLE&c-1234567890&s", "COLUMN&c-1234567890&s&t", "TABLE_BRANCH&c-1234567890&s&orders", "USER&r-1234567890", "SCHEMA&u-1234567890&s"}) {
            assertThrows(IllegalArgumentException.class, () -> new DatabaseSafeEntityId(value), value);
        }
    }
}
