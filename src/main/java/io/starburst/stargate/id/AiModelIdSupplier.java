/*
 * Package-private supplier of random AI model ids, with an override holder.
 */
package io.starburst.stargate.id;

public class AiModelIdSupplier
        extends AbstractTestIdSupplier<AiModelId>
{
    AiModelIdSupplier()
    {
        super(() -> IdType.AI_MODEL_ID.randomId(AiModelId::new));
    }
}
