/*
 * Wraps any EntityId so that it serialises as a JSON object with entityKind, entityId, schemaName,
 * tableName and columnName in that order. It is rebuilt from that object through
 * EntityId.createEntityId.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.annotation.Nullable;

import static java.util.Objects.requireNonNull;

public record JsonObjectEntityId(EntityId entityId)
{
    public JsonObjectEntityId
    {
        requireNonNull(entityId, "entityId is null");
    }

    /**
     * Jackson entry point: the kind chooses which EntityId is built. The string id and the three
     * name fields are passed on as read, and any that are absent arrive as null.
     */
    @JsonCreator
    public static JsonObjectEntityId fromEntityId(
            @JsonProperty("entityId") String stringEntityId,
            @JsonProperty("entityKind") EntityKind entityKind,
            @JsonProperty("schemaName") String schemaName,
            @JsonProperty("tableName") String tableName,
            @JsonProperty("columnName") String columnName)
    {
        return new JsonObjectEntityId(EntityId.createEntityId(entityKind, stringEntityId, schemaName, tableName, columnName));
    }

    @JsonProperty(index = 1)
    public EntityKind entityKind()
    {
        return entityId.getEntityKind();
    }

    @JsonProperty(value = "entityId", index = 2)
    public String stringEntityId()
    {
        // Only the base id string goes here; the schema, table and column names travel in their
        // own properties.
        return entityId.getBaseEntityIdString();
    }

    @JsonProperty(index = 3)
    @Nullable
    public String schemaName()
    {
        return entityId.getSchemaName();
    }

    @JsonProperty(index = 4)
    @Nullable
    public String tableName()
    {
        return entityId.getTableName();
    }

    @JsonProperty(index = 5)
    @Nullable
    public String columnName()
    {
        return entityId.getColumnName();
    }
}
