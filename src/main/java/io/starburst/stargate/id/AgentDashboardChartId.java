/*
 * Agent dashboard chart identifier validated by IdType.AGENT_DASHBOARD_CHART_ID, with a lenient
 * parse for optional input that returns empty instead of throwing.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import jakarta.annotation.Nullable;

import java.util.Optional;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("AGENT_DASHBOARD_CHART")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class AgentDashboardChartId
        extends AbstractGeneratedId
{
    @JsonCreator
    @JdbiConstructor
    public AgentDashboardChartId(String agentDashboardChartId)
    {
        super(IdType.AGENT_DASHBOARD_CHART_ID, agentDashboardChartId);
    }

    public static Optional<AgentDashboardChartId> parse(@Nullable String chartId)
    {
        // Null, empty or whitespace-only input yields empty without attempting construction.
        if (chartId == null || chartId.isBlank()) {
            return Optional.empty();
        }

        try {
            // Surrounding whitespace is trimmed first, so " ab " is checked as "ab"; a string the
            // type rejects falls to the catch and becomes empty.
            return Optional.of(new AgentDashboardChartId(chartId.trim()));
        }
        catch (IllegalArgumentException _) {
            return Optional.empty();
        }
    }
}
