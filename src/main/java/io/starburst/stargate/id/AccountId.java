/*
 * Account identifier validated against IdType.ACCOUNT_ID, built from a bare JSON string, from a
 * Jdbi column, or from a JSON object carrying entityId and entityKind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;
import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("ACCOUNT")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public final class AccountId
        extends AbstractGeneratedId
        implements EntityId
{
    public static final String PROPERTY_ACCOUNT_ID = "accountId";

    @JsonCreator
    @JdbiConstructor
    public AccountId(String accountId)
    {
        super(IdType.ACCOUNT_ID, accountId);
    }

    @JsonCreator(mode = JsonCreator.Mode.PROPERTIES)
    public AccountId(@JsonProperty String entityId, @JsonProperty EntityKind entityKind)
    {
        // entityKind is ignored; the kind is fixed by getEntityKind.
        this(entityId);
    }

    @Override
    public EntityKind getEntityKind()
    {
        return EntityKind.ACCOUNT;
    }

    public String toExternalId()
    {
        // SHA-256 of the id plus a fixed suffix, hex-encoded to 64 characters, then cut to the
        // first 32 and uppercased; the same id always yields the same token.
        return Hashing.sha256().hashString(id + "_external_id", StandardCharsets.UTF_8).toString().substring(0, 32).toUpperCase(Locale.ROOT);
    }
}
