/*
 * Lists every entity kind with three flags: whether it takes entity privileges, whether it can
 * contain catalog-tree entities, and whether it is contained in one. EntityId reads the container
 * and contained flags to choose its factory paths and its containment checks. containsOrEqualsKind
 * models the kind-level hierarchy separately, and fromString is the Jackson entry point for
 * parsing names.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

public enum EntityKind
{
    /**
     * Constructor arguments are (entityPrivilege, containerKind, containedKind). CATALOG is
     * container only, SCHEMA, TABLE and TABLE_BRANCH are both, and COLUMN and FUNCTION are
     * contained only.
     */
    ACCOUNT(false, false, false),
    USER(true, false, false),
    ROLE(true, false, false),
    GROUP(true, false, false),
    EXTERNAL_APPLICATION(true, false, false),
    CLUSTER(true, false, false),
    CATALOG(true, true, false),
    AI_MODEL(true, false, false),
    AGENT_SESSION(true, false, false),
    AGENT_SKILL(true, false, false),
    AGENT_PERSONA(true, false, false),
    EXTERNAL_MCP_SERVER(true, false, false),
    TRUSTED_CONNECTION(false, false, false),
    AGENT_FEEDBACK(true, false, false),
    AGENT_DASHBOARD(false, false, false),
    CLUSTER_TYPE(true, false, false),
    CLUSTER_SCHEDULE(true, false, false),
    SCHEMA(true, true, true),
    TABLE_BRANCH(true, true, true),
    TABLE(true, true, true),
    COLUMN(true, false, true),
    ACCOUNT_QUERY_ROUTING_RULE(true, false, false),
    STRING(false, false, false),
    SAML_CONFIG(true, false, false),
    LOCATION(true, false, false),
    USER_JOB(false, false, false),
    FUNCTION(true, false, true),
    USER_AUTH_TOKEN(false, false, false),
    TAG(true, false, false),
    POLICY(true, false, false),
    ANY(true, false, false),
    DATA_DOMAIN(true, false, false),
    DATA_PRODUCT(true, false, false),
    DATA_PRODUCT_USAGE_EXAMPLE(true, false, false),
    PRIVATE_LINK_IP(true, false, false),
    ROW_FILTER(false, false, false),
    COLUMN_MASK(false, false, false),
    STREAM(true, false, false),
    DATA_CLASSIFIER(false, false, false),
    PERMISSION_SYNC(false, false, false),
    CHANGE_ALERT_SOURCE(false, false, false),
    CHANGE_ALERT(false, false, false),
    INGEST_SOURCE(true, false, false),
    SCHEMA_REGISTRY(true, false, false),
    LIVE_TABLE(true, false, false),
    ICEHOUSE_OPS_CONFIG(false, false, false),
    COLUMN_CLASSIFIER(false, false, false),
    COLUMN_CLASSIFIER_GROUP(false, false, false),
    CLUSTER_GROUP(false, false, false),
    QUERY_TAGGING_RULE(false, false, false),
    ;

    private final boolean entityPrivilege;
    private final boolean containerKind;
    private final boolean containedKind;

    EntityKind(boolean entityPrivilege, boolean containerKind, boolean containedKind)
    {
        this.entityPrivilege = entityPrivilege;
        this.containerKind = containerKind;
        this.containedKind = containedKind;
    }

    public boolean isEntityPrivilege()
    {
        return entityPrivilege;
    }

    public boolean isContainedKind()
    {
        return containedKind;
    }

    public boolean isContainerKind()
    {
        return containerKind;
    }

    public boolean isContainerOrContainedKind()
    {
        return containerKind || containedKind;
    }

    /**
     * Example: CATALOG against COLUMN is true and TABLE against SCHEMA is false. FUNCTION is in no
     * container's set, so only FUNCTION itself covers FUNCTION.
     */
    public boolean containsOrEqualsKind(EntityKind other)
    {
        return equals(other) || contains(other);
    }

    private boolean contains(EntityKind other)
    {
        // TABLE_BRANCH is flagged as a container but falls to the default below, so at the kind
        // level it contains nothing but itself.
        if (!isContainerKind()) {
            return false;
        }
        return switch (this) {
            case CATALOG -> ImmutableSet.of(SCHEMA, TABLE, COLUMN, TABLE_BRANCH).contains(other);
            case SCHEMA -> ImmutableSet.of(TABLE, COLUMN, TABLE_BRANCH).contains(other);
            case TABLE -> ImmutableSet.of(COLUMN, TABLE_BRANCH).contains(other);
            default -> false;
        };
    }

    /**
     * Null or empty input gives null rather than an error. Names must match the constant exactly,
     * so "table" throws while "TABLE" succeeds.
     */
    @JsonCreator
    public static EntityKind fromString(String s)
    {
        if (Strings.isNullOrEmpty(s)) {
            return null;
        }
        for (EntityKind kind : values()) {
            if (kind.name().equals(s)) {
                return kind;
            }
        }
        throw new IllegalArgumentException(String.format("Could not find EntityKind '%s'", s));
    }

    /**
     * Kinds on which deny grants are refused: ACCOUNT, DATA_PRODUCT and LOCATION.
     */
    public boolean entityKindDoesNotAllowDenies()
    {
        return this == EntityKind.ACCOUNT || this == EntityKind.DATA_PRODUCT || this == EntityKind.LOCATION;
    }

    /**
     * Kinds that cannot be owned: ACCOUNT, ANY and COLUMN.
     */
    public boolean entityKindDoesNotAllowOwnership()
    {
        return this.equals(ACCOUNT) || this.equals(ANY) || this.equals(EntityKind.COLUMN);
    }
}
