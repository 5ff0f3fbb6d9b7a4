/*
 * Supplies random agent persona ids unless an override is set.
 */
package io.starburst.stargate.id;

public class AgentPersonaIdSupplier
        extends AbstractTestIdSupplier<AgentPersonaId>
{
    public AgentPersonaIdSupplier()
    {
        super(() -> IdType.AGENT_PERSONA_ID.randomId(AgentPersonaId::new));
    }
}
