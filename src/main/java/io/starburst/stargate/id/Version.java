/*
 * A long version number compared by value, and any long, negative included, is accepted.
 */
package io.starburst.stargate.id;

/**
 * The version number of a catalog, as carried by CatalogVersion.
 */
public final class Version
{
    private final long version;

    public Version(long version)
    {
        this.version = version;
    }

    public long getVersion()
    {
        return version;
    }

    @Override
    public boolean equals(Object o)
    {
        // A null or non-Version argument fails the instanceof and gives false.
        return o instanceof Version other && version == other.version;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(version);
    }
}
