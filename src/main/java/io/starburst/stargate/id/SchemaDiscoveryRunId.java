/*
 * Holds a string id passed with IdType.SCHEMA_DISCOVERY_RUN_ID to the generated-id base, built by
 * Jackson and Jdbi from the single string constructor.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

/**
 * Unlike the entity ids, this type implements no EntityId and has only the string creator.
 */
@JsonTypeName("SCHEMA_DISCOVERY_RUN")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class SchemaDiscoveryRunId
        extends AbstractGeneratedId
{
    @JsonCreator
    @JdbiConstructor
    public SchemaDiscoveryRunId(String schemaDiscoveryRunId)
    {
        super(IdType.SCHEMA_DISCOVERY_RUN_ID, schemaDiscoveryRunId);
    }
}
