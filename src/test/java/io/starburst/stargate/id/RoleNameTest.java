/*
 * Checks RoleName canonicalization and validation. The constructor lowercases its input before
 * validating it, so names differing only in case are equal. isLegalRoleName checks text as given.
 * A legal name is 1 to 64 characters of a-z, 0-9 and '_', and a failure gives a fixed message
 * quoting the name.
 */
package io.starburst.stargate.id;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RoleNameTest
{
    @Test
    void testCanonicalName()
    {
        assertEquals("data_admin_1", new RoleName("Data_Admin_1").getName());
        assertEquals(new RoleName("data_admin_1"), new RoleName("DATA_admin_1"));
        assertEquals("abc", RoleName.canonicalizeRoleName("ABC"));
        // 64 characters is the upper bound, and it is inclusive.
        assertTrue(RoleName.isLegalRoleName("a".repeat(64)));
    }

    @Test
    void testIllegalNames()
    {
        // These cases are empty, 65 characters long, a dash, a space and a non-Latin letter.
        for (String name : new String[] {"", "a".repeat(65), "data-admin", "data admin", "é"}) {
            assertFalse(RoleName.isLegalRoleName(name), name);
            assertEquals(
                    "Invalid role name %s. The role name must be between 1 and 64 characters, may contain only lowercase latin characters (a-z), numbers (0-9) and underscores (_).".formatted(name),
                    assertThrows(IllegalArgumentException.class, () -> new RoleName(name)).getMessage());
        }
        // isLegalRoleName does not lowercase, so "ABC" is illegal even though new RoleName("ABC")
        // succeeds.
        assertFalse(RoleName.isLegalRoleName("ABC"));
        assertThrows(IllegalArgumentException.class, () -> new RoleName(null));
        // canonicalizeRoleName lowercases first and then validates, so the message shows the
        // lowered value "a-b".
        assertEquals("Illegal role name: a-b", assertThrows(IllegalArgumentException.class, () -> RoleName.canonicalizeRoleName("A-B")).getMessage());
    }
}
