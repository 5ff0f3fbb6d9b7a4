/*
 * Covers the ref wrappers and the RefCollections helpers. A ref holds raw text and parses it into
 * a typed id or enum only when toId or toEnum is called. In JSON a ref is a bare string. The
 * RefCollections helpers turn sets of refs into sets of ids, raw values or enum constants.
 */
package io.starburst.stargate.ref;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.airlift.json.ObjectMapperProvider;
import io.starburst.stargate.id.RoleId;
import io.starburst.stargate.id.UserId;

import java.time.DayOfWeek;
import java.util.Set;

import org.junit.jupiter.api.Test;

import static io.starburst.stargate.ref.PrivilegeRef.privilegeRef;
import static io.starburst.stargate.ref.RoleRef.roleRef;
import static io.starburst.stargate.ref.UserRef.userRef;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class RefTest
{
    private static final UserId USER = new UserId("u-1234567890");
    private static final RoleId ROLE = new RoleId("r-1234567890");

    @Test
    void testRefs()
            throws Exception
    {
        assertEquals(USER, userRef(USER).toId());
        assertEquals(ROLE, roleRef("r-1234567890").toId());
        assertEquals(DayOfWeek.MONDAY, privilegeRef(DayOfWeek.MONDAY).toEnum(DayOfWeek.class));
        assertEquals(privilegeRef(DayOfWeek.MONDAY), privilegeRef("MONDAY"));
        // The ref kind is part of equality, so a user ref and a role ref with the same text
        // differ.
        assertNotEquals(userRef("x"), roleRef("x"));
        // Creating the ref accepts any text; the role-prefixed value fails only when toId parses
        // it as a UserId.
        assertThrows(IllegalArgumentException.class, () -> userRef("r-1234567890").toId());
        // toEnum matches enum names exactly, so "monday" is rejected.
        assertThrows(IllegalArgumentException.class, () -> privilegeRef("monday").toEnum(DayOfWeek.class));

        ObjectMapper mapper = new ObjectMapperProvider().get();
        assertEquals("\"r-1234567890\"", mapper.writeValueAsString(roleRef(ROLE)));
        assertEquals(roleRef(ROLE), mapper.readValue("\"r-1234567890\"", RoleRef.class));
        assertEquals(userRef(USER), mapper.readValue("\"u-1234567890\"", UserRef.class));
        assertEquals(privilegeRef("MONDAY"), mapper.readValue("\"MONDAY\"", PrivilegeRef.class));
    }

    @Test
    void testRefCollections()
    {
        // Worked example: "R-1234567890" is lowercased to "r-1234567890", matching the other
        // element, so the converted set holds a single entry.
        assertEquals(Set.of("r-1234567890"), RefCollections.convertSet(Set.of("r-1234567890", "R-1234567890"), value -> new RoleId(value.toLowerCase()).toString()));
        assertEquals(Set.of(ROLE), RefCollections.derefIds(Set.of(roleRef(ROLE))));
        // derefValues returns the raw text, so refs of different kinds with the same text collapse
        // into one "x".
        assertEquals(Set.of("x"), RefCollections.derefValues(Set.of(userRef("x"), roleRef("x"))));
        assertEquals(Set.of(DayOfWeek.MONDAY), RefCollections.derefEnums(Set.of(privilegeRef("MONDAY")), DayOfWeek.class));
        // An unknown enum name throws during conversion; it is not skipped.
        assertThrows(IllegalArgumentException.class, () -> RefCollections.derefEnums(Set.of(privilegeRef("x")), DayOfWeek.class));
    }
}
