/*
 * Typed deployment config identifier that Jackson and Jdbi build from a single string, tagged with
 * the DEPLOYMENT_CONFIG_ID type.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

public class DeploymentConfigId
        extends AbstractGeneratedId {
    @JsonCreator
    @JdbiConstructor
    public DeploymentConfigId(String deploymentConfigId) {
        super(IdType.DEPLOYMENT_CONFIG_ID, deploymentConfigId);
    }
}
