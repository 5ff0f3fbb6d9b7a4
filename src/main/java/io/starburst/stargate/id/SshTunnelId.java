/*
 * A generated id of IdType.SSH_TUNNEL_ID, read from JSON as a bare string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class SshTunnelId
        extends AbstractGeneratedId
{
    @JsonCreator
    public SshTunnelId(String id)
    {
        super(IdType.SSH_TUNNEL_ID, id);
    }
}
