/*
 * Typed identifier for a data quality check, built from a raw string by Jackson or Jdbi. It is
 * tagged DATA_QUALITY_CHECK in JSON and uses the IdType constant of the same name, which has no
 * _ID suffix.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("DATA_QUALITY_CHECK")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class DataQualityCheckId
        extends AbstractGeneratedId
{
    @JsonCreator
    @JdbiConstructor
    public DataQualityCheckId(String dataQualityCheckId)
    {
        super(IdType.DATA_QUALITY_CHECK, dataQualityCheckId);
    }
}
