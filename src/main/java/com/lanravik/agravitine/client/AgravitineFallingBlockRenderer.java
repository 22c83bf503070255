/*
 * Turns the rising block entity into a drawn block by handing its carried state to the block
 * render dispatcher fetched once from the renderer context. The model is drawn inside a pushed
 * pose moved back half a block on x and z, so a model starting at the pose origin fills the cell
 * the entity stands in. Popping before the base render keeps that shift out of anything the base
 * class draws.
 */
package com.lanravik.agravitine.client;

import com.lanravik.agravitine.entity.AgravitineFallingBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

/** Draws a rising block as the block state it carries. */
public class AgravitineFallingBlockRenderer extends EntityRenderer<AgravitineFallingBlockEntity> {
    private final BlockRenderDispatcher dispatcher;

    public AgravitineFallingBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
        // A radius of 0.5 spreads the shadow over one block's width.
        this.shadowRadius = 0.5f;
        this.dispatcher = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(AgravitineFallingBlockEntity entity, float entityYaw, float partialTick,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The entity stands at the block's bottom centre.
        poseStack.pushPose();
        poseStack.translate(-0.5, 0.0, -0.5);
        dispatcher.renderSingleBlock(entity.getBlockState(), poseStack, buffer, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(AgravitineFallingBlockEntity entity) {
        // The same block atlas is returned for every entity, whatever state it carries.
        return TextureAtlas.LOCATION_BLOCKS;
    }
}
