/*
 * Maps each of the mod's two entity types to a renderer: rising blocks get the mod's block
 * renderer, and floating items reuse the vanilla item renderer.
 */
package com.lanravik.agravitine.client;

import com.lanravik.agravitine.registry.ModEntities;

import net.minecraft.client.renderer.entity.ItemEntityRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

/** Client-side-only registration of the mod's entity renderers. */
@EventBusSubscriber(modid = "agravitine", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientSetup {

    /**
     * The mod bus fires this during client setup, after registries are filled, so the get() calls
     * below resolve to registered entity types.
     */
    @SubscribeEvent
    public static void onRegisterRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Block-rendering entity.
        event.registerEntityRenderer(ModEntities.AGRAVITINE_FALLING_BLOCK.get(),
                AgravitineFallingBlockRenderer::new);
        // Plain item-rendering entity (just reuses the vanilla ItemEntityRenderer).
        event.registerEntityRenderer(ModEntities.FLOATING_POWDER.get(), ItemEntityRenderer::new);
    }
}
