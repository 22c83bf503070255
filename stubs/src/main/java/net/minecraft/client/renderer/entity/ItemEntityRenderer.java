// Stand-in for Minecraft's ItemEntityRenderer, which draws nothing here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;

public class ItemEntityRenderer extends EntityRenderer<ItemEntity> {
    public ItemEntityRenderer(EntityRendererProvider.Context context) { super(context); }
    @Override public ResourceLocation getTextureLocation(ItemEntity entity) { return TextureAtlas.LOCATION_BLOCKS; }
}
