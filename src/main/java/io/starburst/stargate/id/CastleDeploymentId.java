/*
 * Deployment identifier checked against IdType.CASTLE_DEPLOYMENT_ID and built by Jackson from a
 * bare JSON string; unlike entity ids it has no Jdbi constructor or entity kind.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("CASTLE_DEPLOYMENT")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public final class CastleDeploymentId
        extends AbstractGeneratedId
{
    @JsonCreator
    public CastleDeploymentId(String castleServiceDeploymentId)
    {
        super(IdType.CASTLE_DEPLOYMENT_ID, castleServiceDeploymentId);
    }
}
