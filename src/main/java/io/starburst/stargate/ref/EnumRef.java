package io.starburst.stargate.ref;

/**
 * A reference to a ref that translates into a particular enum member.
 */
public abstract class EnumRef
        extends AbstractRef
{
    protected EnumRef(String value)
    {
        super(value);
    }

    /**
     * Case-sensitive. Throws IllegalArgumentException when the value names no constant of
     * enumClass.
     */
    public <T extends Enum<T>> T toEnum(Class<T> enumClass)
    {
        return Enum.valueOf(enumClass, toString());
    }
}
