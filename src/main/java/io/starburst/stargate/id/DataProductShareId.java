/*
 * Typed identifier for a data product share, tagged DATA_PRODUCT_SHARE in JSON. Jackson or Jdbi
 * builds it from a raw string, which is passed with IdType.DATA_PRODUCT_SHARE_ID to the generic
 * base.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("DATA_PRODUCT_SHARE")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class DataProductShareId
        extends AbstractGeneratedId
{
    @JsonCreator
    @JdbiConstructor
    public DataProductShareId(String dataProductShareId)
    {
        super(IdType.DATA_PRODUCT_SHARE_ID, dataProductShareId);
    }
}
