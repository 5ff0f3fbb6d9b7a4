/*
 * Supplies random agent session ids unless an override is set.
 */
package io.starburst.stargate.id;

public class AgentSessionIdSupplier
        extends AbstractTestIdSupplier<AgentSessionId>
{
    public AgentSessionIdSupplier()
    {
        super(() -> IdType.AGENT_SESSION_ID.randomId(AgentSessionId::new));
    }
}
