/*
 * Checks the IdType registry. Every type's random id must pass its own validation, rebuild through
 * AbstractGeneratedId.constructId into the registered class, and map back from its prefix to the
 * same IdType. The test also pins the exact format rules for user ids, the exception messages for
 * bad ids, and the test hook on id suppliers.
 */
package io.starburst.stargate.id;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class IdTypeTest
{
    @Test
    void testRandomIdOfEveryType()
    {
        for (IdType idType : IdType.values()) {
            // The prefix is the text before the first '-', for example "u" for "u-1234567890", and
            // it must resolve to the same enum constant.
            String id = idType.randomId().toString();
            assertTrue(idType.isValidId(id), id);
            assertInstanceOf(idType.getIdClass(), AbstractGeneratedId.constructId(id));
            assertSame(idType, IdType.getIdTypeByPrefix(id.substring(0, id.indexOf('-'))));
        }
    }

    @Test
    void testInvalidIds()
    {
        // A valid user id is "u-" followed by exactly ten digits. Nine or eleven digits, a leading
        // zero, letters or another type's prefix all fail.
        assertTrue(IdType.USER_ID.isValidId("u-1234567890"));
        assertFalse(IdType.USER_ID.isValidId("u-123456789"));
        assertFalse(IdType.USER_ID.isValidId("u-12345678901"));
        assertFalse(IdType.USER_ID.isValidId("u-0123456789"));
        assertFalse(IdType.USER_ID.isValidId("u-12345abcde"));
        assertFalse(IdType.USER_ID.isValidId("r-1234567890"));
        // A null id counts as invalid here and causes no exception.
        assertFalse(IdType.USER_ID.isValidId(null));
        assertNull(IdType.getIdTypeByPrefix("nope"));

        // The message names the id class and the rejected value.
        assertEquals("Illegal UserId: r-1234567890", assertThrows(IllegalArgumentException.class, () -> new UserId("r-1234567890")).getMessage());
        // These cases cover an unknown prefix, an empty prefix and a missing dash; constructId
        // throws for each rather than returning null.
        assertThrows(IllegalArgumentException.class, () -> AbstractGeneratedId.constructId("nope-1234567890"));
        assertThrows(IllegalArgumentException.class, () -> AbstractGeneratedId.constructId("-1234567890"));
        assertThrows(IllegalArgumentException.class, () -> AbstractGeneratedId.constructId("u1234567890"));
    }

    @Test
    void testSuppliers()
    {
        RoleIdSupplier supplier = new RoleIdSupplier();
        RoleId held = new RoleId("r-1234567890");
        // A held id is returned by get until the holder is cleared with null, after which get
        // generates fresh ids again.
        supplier.setTestIdHolder(held);
        assertSame(held, supplier.get());
        supplier.setTestIdHolder(null);
        assertNotEquals(held, supplier.get());

        assertTrue(IdType.CATALOG_ID.isValidId(new CatalogIdSupplier().get().toString()));
        assertTrue(IdType.CLUSTER_ID.isValidId(new ClusterIdSupplier().get().toString()));
    }
}
