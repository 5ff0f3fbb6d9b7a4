/*
 * Checks how CatalogVersion prints, parses and joins into a header value, and which exceptions bad
 * text raises.
 */
package io.starburst.stargate.id;

import com.google.common.base.VerifyException;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class CatalogVersionTest
{
    @Test
    void testHeaderRoundTrip()
    {
        CatalogVersion first = new CatalogVersion(new CatalogId("c-1234567890"), new Version(42));
        CatalogVersion second = new CatalogVersion(new CatalogId("c-2234567890"), new Version(12345678901L));
        // The version is zero-padded to ten digits, so 42 prints as 0000000042.
        assertEquals("c-1234567890-0000000042", first.toString());
        assertEquals(first, CatalogVersion.fromString(first.toString()));

        String header = CatalogVersion.toHeaderValue(List.of(first, second));
        // 12345678901 has eleven digits and prints unpadded, and entries are joined by commas.
        assertEquals("c-1234567890-0000000042,c-2234567890-12345678901", header);
        assertEquals(List.of(first, second), CatalogVersion.fromHeaderValue(header));
        // Blank and empty entries are skipped, and an unpadded 42 parses the same as 0000000042.
        assertEquals(List.of(first), CatalogVersion.fromHeaderValue(" ,c-1234567890-42,,"));
        assertEquals(List.of(), CatalogVersion.fromHeaderValue(""));
    }

    @Test
    void testBadValues()
    {
        assertThrows(VerifyException.class, () -> CatalogVersion.fromHeaderValue("c-1234567890-1,c-12-1"));
        assertThrows(NumberFormatException.class, () -> CatalogVersion.fromString("c-1234567890-x"));
        // A text with no '-' fails with StringIndexOutOfBoundsException, not
        // IllegalArgumentException.
        assertThrows(StringIndexOutOfBoundsException.class, () -> CatalogVersion.fromString("c1234567890"));
    }
}
