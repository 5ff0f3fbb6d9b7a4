/*
 * Final deployment set identifier that Jackson builds from a plain string under the
 * DEPLOYMENT_SET_ID type.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class DeploymentSetId
        extends AbstractGeneratedId
{
    @JsonCreator
    public DeploymentSetId(String id)
    {
        super(IdType.DEPLOYMENT_SET_ID, id);
    }
}
