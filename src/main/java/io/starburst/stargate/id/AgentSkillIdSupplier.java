/*
 * Supplies random agent skill ids unless an override is set.
 */
package io.starburst.stargate.id;

public class AgentSkillIdSupplier
        extends AbstractTestIdSupplier<AgentSkillId>
{
    public AgentSkillIdSupplier()
    {
        super(() -> IdType.AGENT_SKILL_ID.randomId(AgentSkillId::new));
    }
}
