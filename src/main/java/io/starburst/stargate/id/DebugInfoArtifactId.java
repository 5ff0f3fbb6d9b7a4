/*
 * Final typed identifier for debug info artifacts, which Jackson builds from a plain string under
 * the DEBUG_INFO_ARTIFACT_ID type.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class DebugInfoArtifactId
        extends AbstractGeneratedId
{
    @JsonCreator
    public DebugInfoArtifactId(String id)
    {
        super(IdType.DEBUG_INFO_ARTIFACT_ID, id);
    }
}
