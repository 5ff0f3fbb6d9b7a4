/*
 * Round-trips id and ref types through Jdbi against an in-memory H2 database. Values are written
 * with bind into the single VARCHAR column of table t and read back with mapTo, using the column
 * mappers registered in setUp. Each test gets its own handle, which tearDown closes. The tests
 * also cover how SQL NULL maps for each type and how ConstructorMapper builds EntityId subclasses
 * from entity rows.
 */
package io.starburst.stargate.id;

import io.starburst.stargate.ref.PrivilegeRef;
import io.starburst.stargate.ref.RoleRef;
import io.starburst.stargate.ref.UserRef;

import java.time.DayOfWeek;
import java.util.List;

import org.jdbi.v3.core.Handle;
import org.jdbi.v3.core.Jdbi;
import org.jdbi.v3.core.mapper.reflect.ConstructorMapper;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class JdbiTest
{
    private static final CatalogId CATALOG = new CatalogId("c-1234567890");

    private Handle handle;

    @BeforeEach
    void setUp()
    {
        // The unnamed "jdbc:h2:mem:" URL gives each connection a private database that disappears
        // when the handle closes, so every test starts empty. Without these registrations mapTo
        // could not build the id types from VARCHAR.
        Jdbi jdbi = Jdbi.create("jdbc:h2:mem:")
                .registerColumnMapper(IdType.columnMapperFactory())
                .registerColumnMapper(RoleName.columnMapperFactory())
                .registerColumnMapper(DatabaseSafeEntityId.columnMapperFactory())
                .registerColumnMapper(new MetastoreId.MetastoreIdColumnMapper())
                .registerColumnMapper(new RoleRef.ColumnMapper())
                .registerColumnMapper(new UserRef.ColumnMapper())
                .registerColumnMapper(new PrivilegeRef.ColumnMapper());
        handle = jdbi.open();
        handle.execute("CREATE TABLE t (v VARCHAR)");
    }

    @AfterEach
    void tearDown()
    {
        handle.close();
    }

    @Test
    void testValuesReadBackEqual()
    {
        UserId userId = new UserId("u-1234567890");
        assertRoundTrip(userId, UserId.class);
        assertRoundTrip(new ClusterId("w-1234567890"), ClusterId.class);
        assertRoundTrip(new RoleName("Admin"), RoleName.class);
        assertRoundTrip(MetastoreId.randomMetastoreId(), MetastoreId.class);
        // A branch id whose names contain a space and '&' is stored in its DatabaseSafeEntityId
        // string form.
        assertRoundTrip(new DatabaseSafeEntityId(new TableBranchId(CATALOG, "my schema", "a&b", "dev")), DatabaseSafeEntityId.class);
        assertRoundTrip(new DatabaseSafeEntityId(userId), DatabaseSafeEntityId.class);
        assertRoundTrip(RoleRef.roleRef(new RoleId("r-1234567890")), RoleRef.class);
        assertRoundTrip(UserRef.userRef(userId), UserRef.class);
        assertRoundTrip(PrivilegeRef.privilegeRef(DayOfWeek.MONDAY), PrivilegeRef.class);
    }

    @Test
    void testSqlNull()
    {
        handle.execute("INSERT INTO t VALUES (NULL)");
        for (Class<?> type : List.of(UserId.class, RoleName.class, DatabaseSafeEntityId.class, RoleRef.class, UserRef.class, PrivilegeRef.class)) {
            // For these types, SQL NULL maps to a Java null.
            assertNull(handle.createQuery("SELECT v FROM t").mapTo(type).one(), type.getName());
        }
        // MetastoreId behaves differently: its mapper throws NullPointerException on SQL NULL.
        assertThrows(NullPointerException.class, () -> handle.createQuery("SELECT v FROM t").mapTo(MetastoreId.class).one());
        handle.execute("UPDATE t SET v = 'r-1234567890'");
        // A role id read as a UserId fails validation instead of yielding a mismatched id.
        assertThrows(IllegalArgumentException.class, () -> handle.createQuery("SELECT v FROM t").mapTo(UserId.class).one());
    }

    @Test
    void testRowMapping()
    {
        handle.execute("CREATE TABLE entities (entity_kind VARCHAR, entity_id VARCHAR, schema_name VARCHAR, table_name VARCHAR, branch_name VARCHAR, column_name VARCHAR)");
        // CATALOG is bound as a positional argument. table_name holds the folded "orders@dev" form
        // alongside branch_name, while the USER row fills only the kind and id columns.
        handle.execute("INSERT INTO entities VALUES ('TABLE_BRANCH', ?, 'sales', 'orders@dev', 'dev', NULL), ('USER', 'u-1234567890', NULL, NULL, NULL, NULL)", CATALOG);
        // Snake-case column names feed the constructor parameters, and each row becomes the
        // concrete subclass chosen by entity_kind.
        assertEquals(
                List.of(new TableBranchId(CATALOG, "sales", "orders", "dev"), new UserId("u-1234567890")),
                handle.createQuery("SELECT * FROM entities").map(ConstructorMapper.of(EntityId.class)).list());

        // Only entity_id and schema_name are selected, and that is enough to build a SchemaId.
        assertEquals(new SchemaId(CATALOG, "sales"), handle.createQuery("SELECT entity_id, schema_name FROM entities WHERE entity_kind = 'TABLE_BRANCH'")
                .map(ConstructorMapper.of(SchemaId.class)).one());
        // ColumnMetadataId takes its catalog from a catalog_id column rather than entity_id.
        assertEquals(new ColumnMetadataId(CATALOG, "sales", "orders", "id"), handle.createQuery("SELECT :c AS catalog_id, 'sales' AS schema_name, 'orders' AS table_name, 'id' AS column_name")
                .bind("c", CATALOG)
                .map(ConstructorMapper.of(ColumnMetadataId.class)).one());
    }

    /**
     * Empties t before each insert so the query's one() sees exactly one row.
     */
    private <T> void assertRoundTrip(Object value, Class<T> type)
    {
        handle.execute("DELETE FROM t");
        handle.createUpdate("INSERT INTO t VALUES (:v)").bind("v", value).execute();
        assertEquals(value, handle.createQuery("SELECT v FROM t").mapTo(type).one());
    }
}
