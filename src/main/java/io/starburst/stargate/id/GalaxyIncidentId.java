/*
 * A generated id of IdType.GALAXY_INCIDENT_ID, read from JSON as a bare string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class GalaxyIncidentId
        extends AbstractGeneratedId
{
    @JsonCreator
    public GalaxyIncidentId(String id)
    {
        super(IdType.GALAXY_INCIDENT_ID, id);
    }
}
