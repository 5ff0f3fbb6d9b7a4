/*
 * Identifier for console AI dashboards, built from one string tagged with
 * IdType.CONSOLE_AI_DASHBOARD_ID. Unlike the entity ids, it has no entity kind and no
 * properties-based JSON creator. parse() turns optional text into an id and returns empty rather
 * than throwing.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import jakarta.annotation.Nullable;

import java.util.Optional;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

@JsonTypeName("CONSOLE_AI_DASHBOARD")
@JsonTypeInfo(use = JsonTypeInfo.Id.NONE)
public class ConsoleAiDashboardId
        extends AbstractGeneratedId
{
    @JsonCreator
    @JdbiConstructor
    public ConsoleAiDashboardId(String consoleAiDashboardId)
    {
        super(IdType.CONSOLE_AI_DASHBOARD_ID, consoleAiDashboardId);
    }

    public static Optional<ConsoleAiDashboardId> parse(@Nullable String dashboardId)
    {
        // Null, empty or whitespace-only input gives empty without reaching the constructor.
        if (dashboardId == null || dashboardId.isBlank()) {
            return Optional.empty();
        }

        try {
            // Surrounding whitespace is trimmed, so "  abc  " is passed as "abc". An
            // IllegalArgumentException from the constructor becomes empty.
            return Optional.of(new ConsoleAiDashboardId(dashboardId.trim()));
        }
        catch (IllegalArgumentException e) {
            return Optional.empty();
        }
    }
}
