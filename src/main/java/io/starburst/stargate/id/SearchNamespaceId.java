/*
 * Holds a string id passed with IdType.SEARCH_NAMESPACE_ID to the generated-id base, created by
 * Jackson from a bare string.
 */
package io.starburst.stargate.id;

import com.fasterxml.jackson.annotation.JsonCreator;

public final class SearchNamespaceId
        extends AbstractGeneratedId
{
    @JsonCreator
    public SearchNamespaceId(String id)
    {
        super(IdType.SEARCH_NAMESPACE_ID, id);
    }
}
