/*
 * Pairs a catalog id with a version and converts it to and from the text "catalogId-zero-padded
 * version", and converts lists of pairs to and from a comma-separated header value. fromString
 * reverses toString by splitting at the last dash, and fromHeaderValue reverses toHeaderValue by
 * splitting on commas.
 */
package io.starburst.stargate.id;

import com.google.common.base.Verify;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public record CatalogVersion(CatalogId catalogId, Version version)
{
    public static final String GALAXY_CATALOGS_HEADER = "X-Galaxy-Catalogs";

    public CatalogVersion
    {
        Objects.requireNonNull(catalogId, "catalogId is null");
        Objects.requireNonNull(version, "version is null");
    }

    @Override
    public String toString()
    {
        // Version is zero-padded to at least ten digits: id text "ab-1" with version 42 gives
        // "ab-1-0000000042".
        return catalogId.toString() + "-" + "%010d".formatted(version.getVersion());
    }

    public static CatalogVersion fromString(String value)
    {
        // Splits at the last dash because the catalog id itself contains one, as ALL_CATALOGS
        // does; input with no dash gives -1 and substring throws.
        int idx = value.lastIndexOf('-');
        Verify.verify(IdType.CATALOG_ID.isValidId(value.substring(0, idx)), "Improperly formatted catalog version string %s", value);
        // A non-numeric suffix makes Long.parseLong throw NumberFormatException.
        return new CatalogVersion(new CatalogId(value.substring(0, idx)), new Version(Long.parseLong(value.substring(idx + 1))));
    }

    public static String toHeaderValue(List<CatalogVersion> catalogVersion)
    {
        return catalogVersion.stream()
                .map(CatalogVersion::toString)
                .collect(Collectors.joining(","));
    }

    public static List<CatalogVersion> fromHeaderValue(String catalogVersions)
    {
        // Blank pieces, as from an empty header or a trailing comma, are skipped, so "" yields an
        // empty list; any other malformed piece throws.
        return Arrays.stream(catalogVersions.split(","))
                .filter(Predicate.not(String::isBlank))
                .map(CatalogVersion::fromString)
                .collect(ImmutableList.toImmutableList());
    }
}
