/*
 * Holds a 12-character alphanumeric code that is validated on construction. randomId builds one
 * from the 62 characters of BASE62_CHARS, and Jackson and Jdbi build it through the same
 * validating constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Preconditions;

import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

import org.jdbi.v3.core.mapper.ColumnMapperFactory;

public class SamlCode
        extends AbstractId
{
    public static final int ORG_CODE_LENGTH = 12;
    public static final String BASE62_CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    @JsonCreator
    public SamlCode(String code)
    {
        // Validation runs inside the super call, so an instance with a bad code is never created.
        super(validateSamlCode(code));
    }

    private static String validateSamlCode(String code)
    {
        Objects.requireNonNull(code, "idType is null");
        // Length is checked before characters, so "abc" fails on the length rule even though its
        // characters are allowed.
        Preconditions.checkArgument(code.length() == ORG_CODE_LENGTH, "Required length %s: %s", ORG_CODE_LENGTH, code);
        // The regex admits only ASCII digits and letters, the same 62 characters as BASE62_CHARS.
        Preconditions.checkArgument(code.matches("[0-9a-zA-Z]+"), "Not properly formatted: %s", code);
        return code;
    }

    public static ColumnMapperFactory columnMapperFactory()
    {
        return columnMapperFactory(SamlCode.class, SamlCode::new);
    }

    public static SamlCode randomId()
    {
        // Draws 12 indices in [0, 62) from ThreadLocalRandom, maps each to a BASE62_CHARS
        // character and joins them; the result always passes validation because the count is
        // ORG_CODE_LENGTH and every character is in the allowed set.
        return new SamlCode(ThreadLocalRandom.current()
                .ints(0, BASE62_CHARS.length())
                .limit(ORG_CODE_LENGTH)
                .map(BASE62_CHARS::charAt)
                .collect(StringBuilder::new, (sb, chr) -> sb.append((char) chr), StringBuilder::append)
                .toString());
    }
}
