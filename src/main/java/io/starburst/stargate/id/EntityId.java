/*
 * Identifies an entity by kind and string value, with Jackson picking the concrete subtype from
 * the entityKind property, and supplies static factories that rebuild ids from stored fields.
 * Catalog-tree ids (catalog, schema, table, function, table branch, column) expose name parts
 * through accessors that default to null. contains() decides whether one tree id covers another by
 * checking the kinds, the CONTAINED_ORDER ranks, the catalog and "*" wildcards. The six-argument
 * factory, used by JDBI for row mapping, handles branches and then delegates to the five-argument
 * factory. That one validates name parts for contained kinds and passes every other kind on to the
 * two-argument factory.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonSubTypes.Type;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeInfo.As;
import com.fasterxml.jackson.annotation.JsonTypeInfo.Id;
import com.google.common.collect.ImmutableMap;

import jakarta.annotation.Nullable;

import java.util.Map;
import java.util.Optional;

import org.jdbi.v3.core.mapper.reflect.JdbiConstructor;

import static com.google.common.base.Preconditions.checkArgument;
import static com.google.common.base.Strings.isNullOrEmpty;
import static io.starburst.stargate.id.EntityKind.CATALOG;
import static io.starburst.stargate.id.EntityKind.COLUMN;
import static io.starburst.stargate.id.EntityKind.FUNCTION;
import static io.starburst.stargate.id.EntityKind.SCHEMA;
import static io.starburst.stargate.id.EntityKind.TABLE;
import static io.starburst.stargate.id.EntityKind.TABLE_BRANCH;
import static java.util.Objects.requireNonNull;

/**
 * The existing entityKind property, not a separate type field, selects the subtype when reading
 * JSON, so an id class missing from this list cannot be deserialized through EntityId.
 */
@JsonTypeInfo(use = Id.NAME, include = As.EXISTING_PROPERTY, property = "entityKind")
@JsonSubTypes({
        @Type(AiModelId.class),
        @Type(AccountId.class),
        @Type(AgentSessionId.class),
        @Type(AgentSkillId.class),
        @Type(AgentPersonaId.class),
        @Type(AgentFeedbackId.class),
        @Type(AgentDashboardId.class),
        @Type(TableBranchId.class),
        @Type(CatalogId.class),
        @Type(ChangeAlertId.class),
        @Type(ChangeSourceId.class),
        @Type(ClusterId.class),
        @Type(ColumnId.class),
        @Type(ColumnMaskId.class),
        @Type(ExternalApplicationId.class),
        @Type(ExternalMcpServerId.class),
        @Type(TrustedConnectionId.class),
        @Type(RowFilterId.class),
        @Type(FunctionId.class),
        @Type(PolicyId.class),
        @Type(RoleId.class),
        @Type(GroupId.class),
        @Type(SchemaId.class),
        @Type(StreamId.class),
        @Type(StringEntityId.class),
        @Type(TableId.class),
        @Type(SamlConfigId.class),
        @Type(TagId.class),
        @Type(UserId.class),
        @Type(StorageLocation.class),
        @Type(UserAuthTokenId.class),
        @Type(ClusterScheduleId.class),
        @Type(UserJobId.class),
        @Type(DataProductId.class),
        @Type(DataProductUsageExampleId.class),
        @Type(DataDomainId.class),
        @Type(PrivateLinkId.class),
        @Type(DataClassifierId.class),
        @Type(PermissionSyncId.class),
        @Type(IngestSourceId.class),
        @Type(SchemaRegistryId.class),
        @Type(LiveTableId.class),
        @Type(RoutingRuleId.class),
        @Type(ColumnClassifierId.class),
        @Type(ColumnClassifierGroupId.class),
        @Type(IcehouseOpsConfigId.class),
        @Type(ClusterGroupId.class),
        @Type(QueryTaggingRuleId.class),
})
@JsonPropertyOrder(alphabetic = true)
public interface EntityId
{
    // Depth rank of the catalog-tree kinds, read by contains() to reject a container that sits
    // deeper than its candidate. TABLE and FUNCTION share rank 3, and only these six kinds have a
    // rank.
    Map<EntityKind, Integer> CONTAINED_ORDER = ImmutableMap.<EntityKind, Integer>builder()
            .put(CATALOG, 1)
            .put(SCHEMA, 2)
            .put(TABLE, 3)
            .put(FUNCTION, 3)
            .put(TABLE_BRANCH, 4)
            .put(COLUMN, 5)
            .buildOrThrow();

    // Returns the innermost name part for contained kinds, such as the column name for a COLUMN
    // id. CATALOG is not a contained kind, so it falls to getBaseEntityIdString along with every
    // non-tree kind.
    static String getEntityName(EntityId entityId)
    {
        EntityKind entityKind = entityId.getEntityKind();
        if (!entityKind.isContainedKind()) {
            return entityId.getBaseEntityIdString();
        }
        return switch (entityKind) {
            case SCHEMA -> entityId.getSchemaName();
            case TABLE, FUNCTION, TABLE_BRANCH -> entityId.getTableName();
            case COLUMN -> entityId.getColumnName();
            default -> throw new IllegalArgumentException("Unrecognized contained entity kind " + entityKind);
        };
    }

    // Serialized under the name "entityId"; by default it is the toString of getJsonEntityId,
    // which is this id unless a subtype overrides it.
    @JsonProperty("entityId")
    default String getBaseEntityIdString()
    {
        return getJsonEntityId().toString();
    }

    @JsonIgnore
    default EntityId getJsonEntityId()
    {
        return this;
    }

    @JsonProperty
    EntityKind getEntityKind();

    // True for CATALOG, SCHEMA, TABLE, TABLE_BRANCH, COLUMN and FUNCTION, the union of the
    // container and contained flags; check it before calling getCatalogId, whose default throws.
    default boolean hasCatalogId()
    {
        return getEntityKind().isContainedKind() || getEntityKind().isContainerKind();
    }

    // Kept out of JSON, since Jackson would otherwise call this getter and throw for every id
    // without a catalog.
    @JsonIgnore
    default CatalogId getCatalogId()
    {
        throw new RuntimeException("Entity has no CatalogId");
    }

    // Name parts default to null for kinds that lack them, and tree subtypes override the parts
    // they carry; all four are written as JSON properties next to entityKind and entityId.
    @Nullable
    @JsonProperty
    default String getSchemaName()
    {
        return null;
    }

    @Nullable
    @JsonProperty
    default String getTableName()
    {
        return null;
    }

    @Nullable
    @JsonProperty
    default String getBranchName()
    {
        return null;
    }

    @Nullable
    @JsonProperty
    default String getColumnName()
    {
        return null;
    }

    // Looks only at the innermost name part of the kind. For example, schema "s" with table "*" is
    // a wildcard TABLE, but schema "*" with table "orders" is not. CATALOG is not a contained kind
    // and so never counts as a wildcard.
    @JsonIgnore
    default boolean hasWildcard()
    {
        if (!getEntityKind().isContainedKind()) {
            return false;
        }
        return switch (getEntityKind()) {
            case SCHEMA -> "*".equals(getSchemaName());
            case FUNCTION -> false; // wildcards not supported for functions
            case TABLE -> "*".equals(getTableName());
            case TABLE_BRANCH -> "*".equals(getBranchName());
            case COLUMN -> "*".equals(getColumnName());
            default -> throw new IllegalArgumentException("hasWildcard unknown entity kind in " + this);
        };
    }

    // Equal ids always contain each other. Otherwise both ids must be in the catalog tree and
    // share a catalog, and the container's kind decides how the name parts are compared.
    // checkForWildcards governs only whether a wildcard in the container's innermost part matches
    // any name; "*" in outer schema or table parts is treated as match-all in the TABLE,
    // TABLE_BRANCH and COLUMN cases whatever the flag.
    default boolean contains(EntityId contained, boolean checkForWildcards)
    {
        if (equals(contained)) {
            return true;
        }
        EntityKind containedKind = contained.getEntityKind();
        if (!containedKind.isContainerOrContainedKind()) {
            return false;
        }
        // A wildcard container skips this gate entirely; note that hasWildcard() is used here, not
        // the flag. Without a wildcard, a SCHEMA container (rank 2) passes against a TABLE
        // candidate (rank 3), while a TABLE container against a SCHEMA candidate fails because 2 <
        // 3. A COLUMN container always fails, since COLUMN is not a container kind.
        if (!hasWildcard() && (!getEntityKind().isContainerKind() || !containedKind.isContainedKind()
                || CONTAINED_ORDER.get(containedKind) < CONTAINED_ORDER.get(getEntityKind()))) {
            return false;
        }
        // Both ids are catalog-tree kinds at this point, so hasCatalogId is true for each.
        if (!getCatalogId().equals(contained.getCatalogId())) {
            return false;
        }
        // With checkForWildcards false, an innermost "*" is compared literally against the
        // candidate's name.
        boolean containerHasWildcard = checkForWildcards && hasWildcard();
        return switch (getEntityKind()) {
            // A matching catalog is enough for a catalog container.
            case CATALOG -> true;
            case SCHEMA -> containerHasWildcard || getSchemaName().equals(contained.getSchemaName());
            case TABLE -> {
                // Schema "*" plus table "*" matches anything in the catalog, whether or not
                // checkForWildcards is set. Because the gate above is skipped for wildcards, this
                // includes a SCHEMA candidate.
                if ("*".equals(getSchemaName()) && "*".equals(getTableName())) {
                    yield true;
                }
                if (!getSchemaName().equals(contained.getSchemaName())) {
                    yield false;
                }
                if (containerHasWildcard) {
                    yield true;
                }
                // A branch candidate is compared by its base table name, so a table id covers the
                // branches of that table.
                String containedTable = contained instanceof TableBranchId containedBranch ?
                        containedBranch.getBaseTableName() : contained.getTableName();
                yield getTableName().equals(containedTable);
            }
            // The candidate must itself be a branch. A "*" schema or base table matches any value
            // regardless of the flag, while a "*" branch name matches only when checkForWildcards
            // is set.
            case TABLE_BRANCH -> {
                TableBranchId containerBranch = (TableBranchId) this;
                if (!(contained instanceof TableBranchId containedBranch)) {
                    yield false;
                }
                if (!"*".equals(getSchemaName()) && !getSchemaName().equals(containedBranch.getSchemaName())) {
                    yield false;
                }
                if (!"*".equals(containerBranch.getBaseTableName()) && !containerBranch.getBaseTableName().equals(containedBranch.getBaseTableName())) {
                    yield false;
                }
                yield containerHasWildcard || containerBranch.getBranchName().equals(containedBranch.getBranchName());
            }
            // A "*" schema or table matches any value, and the column name is matched as a
            // wildcard only when checkForWildcards is set.
            case COLUMN ->
                    ("*".equals(getSchemaName()) || getSchemaName().equals(contained.getSchemaName()))
                            && ("*".equals(getTableName()) || getTableName().equals(contained.getTableName()))
                            && (containerHasWildcard || getColumnName().equals(contained.getColumnName()));
            default -> throw new IllegalArgumentException("Unrecognized container kind in container " + this);
        };
    }

    @JsonIgnore
    default JsonObjectEntityId toJsonObjectEntityId()
    {
        return new JsonObjectEntityId(this);
    }

    // entityId is taken as the catalog id string. For a branch, a trailing "@" + branchName is
    // stripped from tableName: "orders@dev" with branch "dev" gives base "orders", while "orders"
    // with branch "dev" stays "orders". "@dev" leaves an empty base and is rejected.
    @JdbiConstructor
    static EntityId createEntityId(EntityKind entityKind, String entityId, @Nullable String schemaName, @Nullable String tableName, @Nullable String branchName, @Nullable String columnName)
    {
        requireNonNull(entityKind, "entityKind is null");
        requireNonNull(entityId, "entityId is null");
        if (entityKind == EntityKind.TABLE_BRANCH) {
            CatalogId catalogId = new CatalogId(entityId);
            checkArgument(!isNullOrEmpty(schemaName), "For entityKind %s, entityId %s, schemaName is missing", entityKind, entityId);
            checkArgument(!isNullOrEmpty(tableName), "For entityKind %s, entityId %s, tableName is missing", entityKind, entityId);
            checkArgument(!isNullOrEmpty(branchName), "For entityKind %s, entityId %s, branchName is missing", entityKind, entityId);
            String branchSuffix = "@" + branchName;
            String baseTableName = tableName.endsWith(branchSuffix) ? tableName.substring(0, tableName.length() - branchSuffix.length()) : tableName;
            checkArgument(!baseTableName.isEmpty(), "For entityKind %s, entityId %s, tableName %s is missing base table name", entityKind, entityId, tableName);
            return new TableBranchId(catalogId, schemaName, baseTableName, branchName);
        }
        // Only TABLE_BRANCH may carry a branchName; every other kind continues through the
        // five-argument factory.
        checkArgument(isNullOrEmpty(branchName), "For entityKind %s, entityId %s, unexpected branchName '%s'", entityKind, entityId, branchName);
        return createEntityId(entityKind, entityId, schemaName, tableName, columnName);
    }

    // Used when the branch is not a separate field. TABLE_BRANCH here expects the branch encoded
    // inside tableName.
    static EntityId createEntityId(EntityKind entityKind, String entityId, @Nullable String schemaName, @Nullable String tableName, @Nullable String columnName)
    {
        requireNonNull(entityKind, "entityKind is null");
        requireNonNull(entityId, "entityId is null");
        // For every contained kind, entityId holds the catalog id string, and the names come from
        // the other arguments.
        if (entityKind.isContainedKind()) {
            CatalogId catalogId = new CatalogId(entityId);
            return switch (entityKind) {
                case SCHEMA -> {
                    checkArgument(!isNullOrEmpty(schemaName), "For entityKind %s, entityId %s, schemaName is missing", entityKind, entityId);
                    // A schema id must not carry a table name.
                    checkArgument(isNullOrEmpty(tableName), "For entityKind %s, entityId %s, unexpected tableName '%s'", entityKind, entityId, tableName);
                    yield new SchemaId(catalogId, schemaName);
                }
                case TABLE, FUNCTION -> {
                    checkArgument(!isNullOrEmpty(schemaName), "For entityKind %s, entityId %s, schemaName is missing", entityKind, entityId);
                    checkArgument(!isNullOrEmpty(tableName), "For entityKind %s, entityId %s, tableName is missing", entityKind, entityId);
                    yield entityKind == TABLE ?
                            new TableId(catalogId, schemaName, tableName) : new FunctionId(catalogId, schemaName, tableName);
                }
                // Splits on the last '@': "orders@dev" gives "orders" and "dev", and "a@b@c" gives
                // "a@b" and "c". "@dev" and "orders@" are rejected, because the '@' must have at
                // least one character on each side.
                case TABLE_BRANCH -> {
                    checkArgument(!isNullOrEmpty(schemaName), "For entityKind %s, entityId %s, schemaName is missing", entityKind, entityId);
                    checkArgument(!isNullOrEmpty(tableName), "For entityKind %s, entityId %s, tableName is missing", entityKind, entityId);
                    int atIndex = tableName.lastIndexOf('@');
                    checkArgument(atIndex > 0 && atIndex < tableName.length() - 1, "For table branch entities, required format for tableName is table@branch. Received %s", tableName);
                    yield new TableBranchId(catalogId, schemaName, tableName.substring(0, atIndex), tableName.substring(atIndex + 1));
                }
                case COLUMN -> {
                    checkArgument(!isNullOrEmpty(schemaName), "For entityKind %s, entityId %s, schemaName is missing", entityKind, entityId);
                    checkArgument(!isNullOrEmpty(tableName), "For entityKind %s, entityId %s, tableName is missing", entityKind, entityId);
                    checkArgument(!isNullOrEmpty(columnName), "For entityKind %s, entityId %s, columnName is missing", entityKind, entityId);
                    yield new ColumnId(catalogId, schemaName, tableName, columnName);
                }
                default -> throw new IllegalArgumentException("Unknown contained entityKind " + entityKind);
            };
        }
        // CATALOG and the non-tree kinds take only entityId, so any schema or table name here is
        // an error.
        checkArgument(isNullOrEmpty(schemaName), "For entityKind %s, entityId %s, unexpected schemaName '%s'", entityKind, entityId, schemaName);
        checkArgument(isNullOrEmpty(tableName), "For entityKind %s, entityId %s, unexpected tableName '%s'", entityKind, entityId, tableName);

        return createEntityId(entityKind, entityId);
    }

    // Maps each single-string kind to its id class wrapping entityId.
    static EntityId createEntityId(EntityKind entityKind, String entityId)
    {
        requireNonNull(entityKind, "entityKind is null");
        requireNonNull(entityId, "entityId is null");

        EntityId id;
        switch (entityKind) {
            // Name-carrying kinds cannot be built from entityId alone. FUNCTION is not listed, so
            // it reaches the default branch instead.
            case SCHEMA:
            case TABLE:
            case TABLE_BRANCH:
            case COLUMN:
                throw new IllegalArgumentException(String.format("EntityKind %s requires one or more of schemaName, or tableName", entityKind));
            case CATALOG:
                id = new CatalogId(entityId);
                break;
            case ACCOUNT:
                id = new AccountId(entityId);
                break;
            case USER:
                id = new UserId(entityId);
                break;
            case ROLE:
                id = new RoleId(entityId);
                break;
            case EXTERNAL_APPLICATION:
                id = new ExternalApplicationId(entityId);
                break;
            case CLUSTER:
                id = new ClusterId(entityId);
                break;
            case AI_MODEL:
                id = new AiModelId(entityId);
                break;
            case AGENT_SESSION:
                id = new AgentSessionId(entityId);
                break;
            case AGENT_SKILL:
                id = new AgentSkillId(entityId);
                break;
            case AGENT_PERSONA:
                id = new AgentPersonaId(entityId);
                break;
            case AGENT_FEEDBACK:
                id = new AgentFeedbackId(entityId);
                break;
            case AGENT_DASHBOARD:
                id = new AgentDashboardId(entityId);
                break;
            case EXTERNAL_MCP_SERVER:
                id = new ExternalMcpServerId(entityId);
                break;
            case TRUSTED_CONNECTION:
                id = new TrustedConnectionId(entityId);
                break;
            case STRING:
                id = new StringEntityId(entityId);
                break;
            case SAML_CONFIG:
                id = new SamlConfigId(entityId);
                break;
            case LOCATION:
                id = new StorageLocation(entityId);
                break;
            case TAG:
                id = new TagId(entityId);
                break;
            case POLICY:
                id = new PolicyId(entityId);
                break;
            case ROW_FILTER:
                id = new RowFilterId(entityId);
                break;
            case COLUMN_MASK:
                id = new ColumnMaskId(entityId);
                break;
            case GROUP:
                id = new GroupId(entityId);
                break;
            // CLUSTER_TYPE builds the same ClusterId class as CLUSTER.
            case CLUSTER_TYPE:
                id = new ClusterId(entityId);
                break;
            case CLUSTER_SCHEDULE:
                id = new ClusterScheduleId(entityId);
                break;
            case USER_JOB:
                id = new UserJobId(entityId);
                break;
            case USER_AUTH_TOKEN:
                id = new UserAuthTokenId(entityId);
                break;
            case DATA_PRODUCT:
                id = new DataProductId(entityId);
                break;
            case DATA_DOMAIN:
                id = new DataDomainId(entityId);
                break;
            case DATA_PRODUCT_USAGE_EXAMPLE:
                id = new DataProductUsageExampleId(entityId);
                break;
            case PRIVATE_LINK_IP:
                id = new PrivateLinkId(entityId);
                break;
            case STREAM:
                id = new StreamId(entityId);
                break;
            case DATA_CLASSIFIER:
                id = new DataClassifierId(entityId);
                break;
            case PERMISSION_SYNC:
                id = new PermissionSyncId(entityId);
                break;
            case CHANGE_ALERT_SOURCE:
                id = new ChangeSourceId(entityId);
                break;
            case CHANGE_ALERT:
                id = new ChangeAlertId(entityId);
                break;
            case INGEST_SOURCE:
                id = new IngestSourceId(entityId);
                break;
            case SCHEMA_REGISTRY:
                id = new SchemaRegistryId(entityId);
                break;
            case LIVE_TABLE:
                id = new LiveTableId(entityId);
                break;
            case ICEHOUSE_OPS_CONFIG:
                id = new IcehouseOpsConfigId(entityId);
                break;
            case ACCOUNT_QUERY_ROUTING_RULE:
                id = new RoutingRuleId(entityId);
                break;
            case COLUMN_CLASSIFIER:
                id = new ColumnClassifierId(entityId);
                break;
            case COLUMN_CLASSIFIER_GROUP:
                id = new ColumnClassifierGroupId(entityId);
                break;
            case CLUSTER_GROUP:
                id = new ClusterGroupId(entityId);
                break;
            case QUERY_TAGGING_RULE:
                id = new QueryTaggingRuleId(entityId);
                break;
            // Reached by ANY and FUNCTION, the only kinds with no case in this switch.
            default:
                throw new IllegalArgumentException("Unrecognized entityKind " + entityKind);
        }
        return id;
    }

    // Builds the deepest id the present names allow, and never a branch or function id. A table
    // requires a schema, and a column requires both, so schema "s" with column "c" but no table
    // throws NoSuchElementException from orElseThrow. With no names present, the catalog id itself
    // is returned.
    static EntityId createContainedEntityId(CatalogId catalogId, Optional<String> schemaName, Optional<String> tableName, Optional<String> columnName)
    {
        if (columnName.isPresent()) {
            return new ColumnId(catalogId, schemaName.orElseThrow(), tableName.orElseThrow(), columnName.get());
        }
        if (tableName.isPresent()) {
            return new TableId(catalogId, schemaName.orElseThrow(), tableName.get());
        }
        if (schemaName.isPresent()) {
            return new SchemaId(catalogId, schemaName.get());
        }
        return catalogId;
    }
}
