/*
 * Final typed dataset identifier that Jackson or Jdbi creates from a raw string under DATASET_ID.
 * Unlike most sibling ids, it carries no JSON type name.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public final class DatasetId
        extends AbstractGeneratedId {
    @JsonCreator
    @JdbiConstructor
    public DatasetId(String datasetId) {
        super(IdType.DATASET_ID, datasetId);
    }
}
