/*
 * Pairs a schema name with an accepted flag and requires a non-blank name whenever accepted is
 * true; when false, the name may be null or blank.
 */
package io.starburst.stargate.id;

import com.google.common.base.Preconditions;

public record SharedSchemaNameAndAccepted(String schemaName, boolean accepted)
{
    public SharedSchemaNameAndAccepted
    {
        Preconditions.checkArgument(!accepted || (schemaName != null && !schemaName.isBlank()), "accepted is %s but schemaName is %s", accepted, schemaName);
    }
}
