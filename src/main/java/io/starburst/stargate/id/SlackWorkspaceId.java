/*
 * A generated id of IdType.SLACK_WORKSPACE_ID, read from JSON as a bare string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class SlackWorkspaceId
        extends AbstractGeneratedId
{
    @JsonCreator
    public SlackWorkspaceId(String id)
    {
        super(IdType.SLACK_WORKSPACE_ID, id);
    }
}
