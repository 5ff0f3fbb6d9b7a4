/*
 * Runs the id types end to end and prints each result. A random user id and a table branch are
 * written as JSON and read back, a branch is tested against its table and a table against its
 * catalog, and a table id goes to a database value and back. Each "read back equal" is true only
 * if the round trip keeps every part.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import io.airlift.json.ObjectMapperProvider;
import io.starburst.stargate.id.CatalogId;
import io.starburst.stargate.id.DatabaseSafeEntityId;
import io.starburst.stargate.id.EntityId;
import io.starburst.stargate.id.EntityKind;
import io.starburst.stargate.id.IdType;
import io.starburst.stargate.id.JsonObjectEntityId;
import io.starburst.stargate.id.UserId;

/**
 * Creates ids and entity ids, writes and reads them as JSON, checks a containment and stores one
 * as a DatabaseSafeEntityId value.
 */
public class IdsExample
{
    @SuppressWarnings("deprecation")
    public static void main(String[] args)
            throws Exception
    {
        // the mapper callers configure: Jdk8, Guava and parameter-names modules
        ObjectMapper mapper = new ObjectMapperProvider().get();

        // IdType.USER_ID makes the random text and UserId::new wraps it as a UserId.
        UserId userId = IdType.USER_ID.randomId(UserId::new);
        String userJson = mapper.writeValueAsString(userId);
        System.out.println("user id as JSON: " + userJson + ", read back equal: " + userId.equals(mapper.readValue(userJson, UserId.class)));

        CatalogId catalogId = new CatalogId("c-1234567890");
        EntityId table = EntityId.createEntityId(EntityKind.TABLE, catalogId.toString(), "sales", "orders", null);
        // The branch comes in the table@branch form with no separate branch name, and
        // createEntityId splits "orders@dev" into base table orders and branch dev.
        EntityId branch = EntityId.createEntityId(EntityKind.TABLE_BRANCH, catalogId.toString(), "sales", "orders@dev", null);
        String branchJson = mapper.writeValueAsString(branch.toJsonObjectEntityId());
        System.out.println("branch as JSON: " + branchJson + ", read back equal: " + branch.equals(mapper.readValue(branchJson, JsonObjectEntityId.class).entityId()));

        System.out.println(table + " contains " + branch + ": " + table.contains(branch, false));
        System.out.println(catalogId + " contains " + table + ": " + catalogId.contains(table, false));

        String databaseValue = new DatabaseSafeEntityId(table).toDatabaseValue();
        System.out.println("database value of " + table + ": " + databaseValue + ", read back equal: " + table.equals(new DatabaseSafeEntityId(databaseValue).entityId()));
    }
}
