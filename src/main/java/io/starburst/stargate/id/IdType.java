/*
 * Defines every kind of generated id: each constant pairs a short prefix and a digit count with an
 * id class and the constructor that wraps a string of the form prefix, dash, number. For example,
 * USER_ID gives ids like "u-1234567890". The constants drive four paths: checking strings with
 * isValidId, building random ids, looking up a constant from its bare prefix, and letting Jdbi
 * turn a string column into the matching id class through columnMapperFactory. Number ranges come
 * from the shared POWER_OF_TEN table, so a generated id of a kind has exactly its digit count and
 * no leading zero.
 */
package io.starburst.stargate.id;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Function;

import org.jdbi.v3.core.mapper.ColumnMapper;
import org.jdbi.v3.core.mapper.ColumnMapperFactory;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.collect.ImmutableMap.toImmutableMap;
import static java.util.Objects.requireNonNull;
import static java.util.function.Function.identity;

public enum IdType
{
    /**
     * Prefixes must differ across constants, because PREFIX_LOOKUP is built with Guava's
     * toImmutableMap, which throws on a duplicate key and makes the enum fail to initialise. The
     * digit count sets the width of the number, so 8 here gives 10000000 to 99999999.
     */
    ACCOUNT_ID("a", 8, AccountId.class, AccountId::new),
    ACCOUNT_TRUST_ID("trust", 10, AccountTrustId.class, AccountTrustId::new),
    ACCOUNT_WAF_RULE_ID("awr", 10, AccountWafRuleId.class, AccountWafRuleId::new),
    ACCOUNT_WORK_SCHEDULE_ID("aworks", 16, AccountWorkScheduleId.class, AccountWorkScheduleId::new),
    CATALOG_ID("c", 10, CatalogId.class, CatalogId::new),
    AI_MODEL_ID("aim", 10, AiModelId.class, AiModelId::new),
    AGENT_SESSION_ID("ags", 16, AgentSessionId.class, AgentSessionId::new),
    AGENT_SKILL_ID("agsk", 10, AgentSkillId.class, AgentSkillId::new),
    AGENT_PERSONA_ID("agp", 10, AgentPersonaId.class, AgentPersonaId::new),
    AGENT_FEEDBACK_ID("agf", 16, AgentFeedbackId.class, AgentFeedbackId::new),
    AGENT_DASHBOARD_ID("agd", 10, AgentDashboardId.class, AgentDashboardId::new),
    AGENT_DASHBOARD_CHART_ID("agdc", 10, AgentDashboardChartId.class, AgentDashboardChartId::new),
    AGENT_DASHBOARD_DATASET_ID("agdd", 10, AgentDashboardDatasetId.class, AgentDashboardDatasetId::new),
    BYOC_CLOUD_REGION_ID("byoc", 10, ByocCloudRegionId.class, ByocCloudRegionId::new),
    CASTLE_DEPLOYMENT_ID("csd", 10, CastleDeploymentId.class, CastleDeploymentId::new),
    CHANGE_ALERT_ID("sca", 16, ChangeAlertId.class, ChangeAlertId::new),
    CHANGE_SOURCE_ID("scs", 16, ChangeSourceId.class, ChangeSourceId::new),
    CLUSTER_ID("w", 10, ClusterId.class, ClusterId::new),
    CLUSTER_SCHEDULE_ID("cs", 10, ClusterScheduleId.class, ClusterScheduleId::new),
    COLUMN_MASK_ID("cm", 10, ColumnMaskId.class, ColumnMaskId::new),
    CONSOLE_AI_DASHBOARD_ID("cad", 10, ConsoleAiDashboardId.class, ConsoleAiDashboardId::new),
    DATA_CLASSIFIER_ID("datac", 10, DataClassifierId.class, DataClassifierId::new),
    DATA_DOMAIN_ID("dd", 10, DataDomainId.class, DataDomainId::new),
    DATA_PRODUCT_ID("dp", 10, DataProductId.class, DataProductId::new),
    DATA_PRODUCT_SHARE_ID("dps", 10, DataProductShareId.class, DataProductShareId::new),
    DATA_PRODUCT_USAGE_EXAMPLE_ID("dpue", 10, DataProductUsageExampleId.class, DataProductUsageExampleId::new),
    DATA_QUALITY_CHECK("dqc", 12, DataQualityCheckId.class, DataQualityCheckId::new),
    DEBUG_INFO_ARTIFACT_ID("dia", 16, DebugInfoArtifactId.class, DebugInfoArtifactId::new),
    DEBUG_INFO_INVOCATION_ID("dii", 16, DebugInfoInvocationId.class, DebugInfoInvocationId::new),
    DEPLOYMENT_CONFIG_ID("dc", 16, DeploymentConfigId.class, DeploymentConfigId::new),
    DEPLOYMENT_ID("dep", 12, DeploymentId.class, DeploymentId::new),
    DEPLOYMENT_SET_ID("depset", 12, DeploymentSetId.class, DeploymentSetId::new),
    EXTERNAL_APPLICATION_ID("exa", 10, ExternalApplicationId.class, ExternalApplicationId::new),
    EXTERNAL_EMAIL_ID("ee", 12, ExternalEmailId.class, ExternalEmailId::new),
    EXTERNAL_MCP_SERVER_ID("extmcp", 10, ExternalMcpServerId.class, ExternalMcpServerId::new),

    GALAXY_INCIDENT_ID("gi", 10, GalaxyIncidentId.class, GalaxyIncidentId::new),
    GROUP_ID("grp", 10, GroupId.class, GroupId::new),
    ICEHOUSE_OPS_CONFIG_ID("ioc", 16, IcehouseOpsConfigId.class, IcehouseOpsConfigId::new),
    INGEST_SOURCE_ID("is", 10, IngestSourceId.class, IngestSourceId::new),
    SCHEMA_REGISTRY_ID("sr", 10, SchemaRegistryId.class, SchemaRegistryId::new),
    LIVE_TABLE_ID("lt", 16, LiveTableId.class, LiveTableId::new),
    LIVE_TABLE_INSTANCE_ID("lti", 16, LiveTableInstanceId.class, LiveTableInstanceId::new),
    LIVE_TABLE_NOTIFICATION_ID("ltn", 16, LiveTableNotificationId.class, LiveTableNotificationId::new),
    NOTIFICATION_EVENT_ID("ne", 12, NotificationEventId.class, NotificationEventId::new),
    NOTIFICATION_SETTING_ID("ns", 12, NotificationSettingId.class, NotificationSettingId::new),
    NOTIFICATION_TO_UI_ID("nui", 12, NotificationToUIId.class, NotificationToUIId::new),
    OBSERVABILITY_INTEGRATION_ID("oi", 12, ObservabilityIntegrationId.class, ObservabilityIntegrationId::new),
    PASSWORD_RESET_ID("rst", 10, PasswordResetId.class, PasswordResetId::new),
    PERMISSION_SYNC_ID("ps", 10, PermissionSyncId.class, PermissionSyncId::new),
    POLICY_ID("p", 10, PolicyId.class, PolicyId::new),
    POWER_BI_ENTRA_OAUTH_CLIENT_ID("pbec", 10, PowerBiEntraOAuthClientId.class, PowerBiEntraOAuthClientId::new),
    PRIVATE_LINK_ID("pvtlnk", 10, PrivateLinkId.class, PrivateLinkId::new),
    ROLE_ID("r", 10, RoleId.class, RoleId::new),
    ROUTING_RULE_ID("rr", 16, RoutingRuleId.class, RoutingRuleId::new),
    ROW_FILTER_ID("rf", 10, RowFilterId.class, RowFilterId::new),
    SAML_CERT_ID("sce", 10, SamlCertificateId.class, SamlCertificateId::new),
    SAML_CONFIG_ID("sco", 9, SamlConfigId.class, SamlConfigId::new),
    SCHEMA_DISCOVERY_RUN_ID("sdr", 16, SchemaDiscoveryRunId.class, SchemaDiscoveryRunId::new),
    SEARCH_NAMESPACE_ID("sn", 10, SearchNamespaceId.class, SearchNamespaceId::new),
    SIGNUP_ID("signup", 10, SignupId.class, SignupId::new),
    SLACK_WORKSPACE_ID("sw", 12, SlackWorkspaceId.class, SlackWorkspaceId::new),
    SSH_TUNNEL_ID("ssh", 10, SshTunnelId.class, SshTunnelId::new),
    STREAM_ID("str", 16, StreamId.class, StreamId::new),
    TAG_ID("t", 12, TagId.class, TagId::new),
    TRUSTED_CONNECTION_ID("tcon", 10, TrustedConnectionId.class, TrustedConnectionId::new),
    USER_AUTH_TOKEN_ID("uat", 16, UserAuthTokenId.class, UserAuthTokenId::new),
    USER_ID("u", 10, UserId.class, UserId::new),
    USER_INTENT_ID("ui", 10, UserIntentId.class, UserIntentId::new),
    USER_JOB_ID("uj", 12, UserJobId.class, UserJobId::new),

    COLUMN_CLASSIFIER_ID("datacc", 10, ColumnClassifierId.class, ColumnClassifierId::new),
    COLUMN_CLASSIFIER_GROUP_ID("datacg", 10, ColumnClassifierGroupId.class, ColumnClassifierGroupId::new),

    SEP_ACCOUNT_ID("sep", 10, SepAccountId.class, SepAccountId::new),
    CLUSTER_GROUP_ID("cg", 10, ClusterGroupId.class, ClusterGroupId::new),
    QUERY_TAGGING_RULE_ID("tr", 10, QueryTaggingRuleId.class, QueryTaggingRuleId::new),
    DATASET_ID("dpds", 10, DatasetId.class, DatasetId::new);

    /**
     * Stored with the trailing "-" already appended, so a startsWith check against "u-" does not
     * also match an id that begins with "ui-".
     */
    private final String prefix;
    /**
     * Exact count of decimal digits after the dash; it selects the origin and bound in
     * POWER_OF_TEN.
     */
    private final int digits;
    private final Class<?> idClass;
    private final Function<String, ?> idFactory;

    // keyed by the prefix without its trailing "-"
    private static final ImmutableMap<String, IdType> PREFIX_LOOKUP = Arrays.stream(IdType.values())
            .collect(toImmutableMap(
                    idType -> idType.prefix.substring(0, idType.prefix.length() - 1),
                    identity()));

    <T extends AbstractGeneratedId> IdType(String prefix, int digits, Class<T> idClass, Function<String, T> idFactory)
    {
        // Null is rejected before the dash is appended, since concatenation would otherwise turn
        // null into "null-". The emptiness check below looks at the parameter, because the field
        // always holds at least the dash.
        this.prefix = requireNonNull(prefix, "prefix is null") + "-";
        checkArgument(!prefix.isEmpty(), "prefix is empty");
        // Together these reject counts outside 1 to 18. The static tables are not read here,
        // because enum constants are constructed before the later static fields are initialised.
        checkArgument(digits > 0);
        checkArgument(digits < 19);
        this.digits = digits;
        this.idClass = requireNonNull(idClass, "idClass is null");
        this.idFactory = requireNonNull(idFactory, "idFactory is null");
    }

    /**
     * Expects the bare prefix, for example "w" for CLUSTER_ID and not "w-". An unknown prefix
     * yields null rather than an exception.
     */
    public static IdType getIdTypeByPrefix(String prefix)
    {
        return PREFIX_LOOKUP.get(prefix);
    }

    /**
     * Simple name of the id class, for example "UserId" for USER_ID.
     */
    public String getDescription()
    {
        return idClass.getSimpleName();
    }

    public Class<?> getIdClass()
    {
        return idClass;
    }

    /**
     * Checks the prefix, then that the remainder parses as a long inside [origin, bound). With
     * USER_ID's 10 digits, "u-1234567890" passes and "u-123" fails the range. "u-0123456789"
     * parses to 123456789, which is below 1000000000, so a leading zero fails.
     */
    public boolean isValidId(String id)
    {
        if (id == null) {
            return false;
        }
        if (!id.startsWith(prefix)) {
            return false;
        }
        try {
            long value = Long.parseLong(id.substring(prefix.length()));
            return value >= getOrigin() && value < getBound();
        }
        catch (NumberFormatException ignore) {
            return false;
        }
    }

    /**
     * Untyped variant that uses the constant's own factory; callers who want a specific type pass
     * a constructor reference to the overload.
     */
    @VisibleForTesting
    public Object randomId()
    {
        return randomId(idFactory);
    }

    /**
     * The bound of nextLong is exclusive, so the value always has exactly the digit count: for 12
     * digits it falls between 100000000000 and 999999999999. The factory decides the returned type
     * and is not checked against idClass.
     */
    public <T> T randomId(Function<String, T> factory)
    {
        long origin = getOrigin();
        long bound = getBound();
        String value = prefix + ThreadLocalRandom.current().nextLong(origin, bound);
        return factory.apply(value);
    }

    public Function<String, ?> getIdFactory()
    {
        return idFactory;
    }

    /**
     * Mapper handed to Jdbi. A SQL NULL becomes a null id without reaching the factory; any other
     * string goes through the factory.
     */
    private ColumnMapper<?> getColumnMapper()
    {
        return (rs, index, context) -> {
            String value = rs.getString(index);
            if (value == null) {
                return null;
            }
            return idFactory.apply(value);
        };
    }

    /**
     * 10 to the power digits - 1, the smallest number with that many digits; for one digit it is
     * 1.
     */
    private long getOrigin()
    {
        return POWER_OF_TEN[digits - 1];
    }

    /**
     * 10 to the power digits, an exclusive upper limit, read from the entry one past getOrigin's.
     */
    private long getBound()
    {
        return POWER_OF_TEN[digits];
    }

    /**
     * Holds 10^0 through 10^17 and is filled during class initialisation, before any instance
     * method can read it.
     */
    private static final long[] POWER_OF_TEN = new long[18];

    static {
        POWER_OF_TEN[0] = 1;
        for (int i = 1; i < POWER_OF_TEN.length; ++i) {
            // multiplyExact throws ArithmeticException on overflow instead of wrapping; 10^17 fits
            // within a long.
            POWER_OF_TEN[i] = Math.multiplyExact(POWER_OF_TEN[i - 1], 10);
        }
    }

    /**
     * The requested type must equal an idClass exactly, so a subclass or a parameterised type gets
     * an empty Optional, which tells Jdbi this factory has no mapper for it. The constants are
     * scanned in declaration order on every call.
     */
    public static ColumnMapperFactory columnMapperFactory()
    {
        return (type, registry) -> Arrays.stream(IdType.values())
                .filter(idType -> type.equals(idType.idClass))
                .map(IdType::getColumnMapper)
                .findFirst();
    }
}
