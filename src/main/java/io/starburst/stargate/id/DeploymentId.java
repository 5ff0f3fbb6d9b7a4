/*
 * Final deployment identifier that Jackson builds from a plain string under the DEPLOYMENT_ID
 * type.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class DeploymentId
        extends AbstractGeneratedId
{
    @JsonCreator
    public DeploymentId(String id)
    {
        super(IdType.DEPLOYMENT_ID, id);
    }
}
