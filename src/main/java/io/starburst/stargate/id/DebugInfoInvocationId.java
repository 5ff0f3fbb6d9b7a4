/*
 * Final typed identifier for debug info invocations, which Jackson builds from a plain string
 * under the DEBUG_INFO_INVOCATION_ID type.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class DebugInfoInvocationId
        extends AbstractGeneratedId
{
    @JsonCreator
    public DebugInfoInvocationId(String id)
    {
        super(IdType.DEBUG_INFO_INVOCATION_ID, id);
    }
}
