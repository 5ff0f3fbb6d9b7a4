/*
 * Supplies random agent feedback ids unless an override is set.
 */
package io.starburst.stargate.id;

public class AgentFeedbackIdSupplier
        extends AbstractTestIdSupplier<AgentFeedbackId>
{
    public AgentFeedbackIdSupplier()
    {
        super(() -> IdType.AGENT_FEEDBACK_ID.randomId(AgentFeedbackId::new));
    }
}
