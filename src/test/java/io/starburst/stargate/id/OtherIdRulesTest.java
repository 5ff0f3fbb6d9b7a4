/*
 * Covers validation rules for id types that are outside the common generated format. Random
 * metastore ids and SAML codes must pass their own constructors. AccountId.toExternalId must give
 * a stable 32-character uppercase hex value. Metadata ids must print the same string as their
 * counterparts, and lenient parse methods must return an empty Optional instead of throwing.
 */
package io.starburst.stargate.id;

import org.junit.jupiter.api.Test;

import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class OtherIdRulesTest
{
    private static final CatalogId CATALOG = new CatalogId("c-1234567890");

    @Test
    void testRandomValuesValidate()
    {
        MetastoreId metastoreId = MetastoreId.randomMetastoreId();
        assertEquals(metastoreId, new MetastoreId(metastoreId.toString()));
        SamlCode samlCode = SamlCode.randomId();
        assertEquals(samlCode, new SamlCode(samlCode.toString()));

        // The external id is deterministic per account and differs between accounts; only its
        // shape, 32 uppercase hex characters, is asserted.
        String externalId = new AccountId("a-12345678").toExternalId();
        assertTrue(externalId.matches("[0-9A-F]{32}"), externalId);
        assertEquals(externalId, new AccountId("a-12345678").toExternalId());
        assertNotEquals(externalId, new AccountId("a-22345678").toExternalId());

        assertEquals(new ColumnId(CATALOG, "s", "t", "c").toString(), new ColumnMetadataId(CATALOG, "s", "t", "c").toString());
        assertEquals(new SchemaId(CATALOG, "s").toString(), new SchemaMetadataId(CATALOG, "s").toString());
        assertEquals("ext 1", new ScimExternalId("ext 1").toString());
        // A null name is allowed when the share is not accepted.
        new SharedSchemaNameAndAccepted(null, false);
    }

    @Test
    void testMalformedValues()
    {
        // A metastore id needs the "ms-" prefix followed by exactly ten digits; a wrong length, a
        // wrong prefix or letters are rejected.
        for (String id : new String[] {"ms-123456789", "ms-12345678901", "mx-1234567890", "ms-abcdefghij"}) {
            assertThrows(IllegalArgumentException.class, () -> new MetastoreId(id), id);
        }
        // Null fails with NullPointerException rather than IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> new MetastoreId(null));
        // Length is checked before format: "abc" fails on length 12, while "abcdef-12345" has 12
        // characters and fails only on format.
        assertEquals("Required length 12: abc", assertThrows(IllegalArgumentException.class, () -> new SamlCode("abc")).getMessage());
        assertEquals("Not properly formatted: abcdef-12345", assertThrows(IllegalArgumentException.class, () -> new SamlCode("abcdef-12345")).getMessage());
        assertThrows(IllegalArgumentException.class, () -> new ScimExternalId(""));
        // An accepted share needs a non-blank name, so both a blank and a null name are rejected.
        assertThrows(IllegalArgumentException.class, () -> new SharedSchemaNameAndAccepted(" ", true));
        assertThrows(IllegalArgumentException.class, () -> new SharedSchemaNameAndAccepted(null, true));
    }

    @Test
    void testLenientParse()
    {
        // parse trims surrounding spaces and returns empty for a wrong prefix, blank text, a short
        // id or null, and it never throws.
        assertEquals(Optional.of(new AgentDashboardChartId("agdc-1234567890")), AgentDashboardChartId.parse(" agdc-1234567890 "));
        assertEquals(Optional.empty(), AgentDashboardChartId.parse("agd-1234567890"));
        assertEquals(Optional.empty(), AgentDashboardChartId.parse(" "));
        assertEquals(Optional.of(new ConsoleAiDashboardId("cad-1234567890")), ConsoleAiDashboardId.parse("cad-1234567890"));
        assertEquals(Optional.empty(), ConsoleAiDashboardId.parse("cad-1"));
        assertEquals(Optional.empty(), ConsoleAiDashboardId.parse(null));
    }
}
