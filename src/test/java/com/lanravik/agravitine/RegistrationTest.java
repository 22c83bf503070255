/*
 * Checks what loading the mod leaves behind. Every deferred holder must match the entry its
 * registry keeps under its id. The client renderers must be registered, with a rising block drawn
 * half a block off its position. The creative tab must list the three items in order, with
 * Agravitine as its icon and a translated title.
 */
package com.lanravik.agravitine;

import static org.junit.jupiter.api.Assertions.*;

import com.lanravik.agravitine.client.*;
import com.lanravik.agravitine.entity.*;
import com.lanravik.agravitine.registry.*;
import com.mojang.blaze3d.vertex.*;

import java.util.*;

import net.minecraft.client.renderer.block.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.registries.*;
import org.junit.jupiter.api.*;

class RegistrationTest extends ModTest {
    @Test
    void loadingPutsEveryDeferredEntryIntoItsRegistryUnderItsId() {
        Map<Registry<?>, List<DeferredHolder<?, ?>>> entries = Map.of(
                BuiltInRegistries.BLOCK, List.of(ModBlocks.AGRAVITINE, ModBlocks.AGRAVITINE_TETHER),
                BuiltInRegistries.ITEM, List.of(ModItems.AGRAVITINE, ModItems.AGRAVITINE_TETHER, ModItems.AGRAVITINE_POWDER),
                BuiltInRegistries.ENTITY_TYPE, List.of(ModEntities.AGRAVITINE_FALLING_BLOCK, ModEntities.FLOATING_POWDER),
                BuiltInRegistries.FEATURE, List.of(ModFeatures.SUSPENDED_CHUNK, ModFeatures.FLOATING_ISLAND),
                NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, List.of(ModLootModifiers.ADD_ITEM),
                BuiltInRegistries.CREATIVE_MODE_TAB, List.of(ModCreativeTab.AGRAVITINE_TAB));
        // assertSame requires each holder to resolve to the very object the registry stores, not
        // just an equal one.
        entries.forEach((registry, holders) -> holders.forEach(holder -> assertSame(holder.get(), registry.get(holder.getId()))));
    }

    @Test
    void renderersAreRegisteredAndARisingBlockIsDrawnCentred() {
        // ClientSetup is registered only when its annotation names the mod bus, which is the bus
        // the renderer event is posted on below.
        if (ClientSetup.class.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD) BUS.register(ClientSetup.class);
        EntityRenderersEvent.RegisterRenderers event = BUS.post(new EntityRenderersEvent.RegisterRenderers());
        // The context carries a dispatcher that records what it draws, so the render below can be
        // checked.
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new BlockRenderDispatcher());
        assertInstanceOf(ItemEntityRenderer.class, event.getRenderers().get(ModEntities.FLOATING_POWDER.get()).create(context));
        AgravitineFallingBlockRenderer renderer = assertInstanceOf(AgravitineFallingBlockRenderer.class,
                event.getRenderers().get(ModEntities.AGRAVITINE_FALLING_BLOCK.get()).create(context));
        place(agravitine, 0, 64, 0);
        // Two ticks let the lone Agravitine start rising, which makes entity 0 its rising block.
        tick(2);
        // A null buffer and zero light are enough here, because this dispatcher only records the
        // call.
        renderer.render((AgravitineFallingBlockEntity) level.getEntities().get(0), 0, 0, new PoseStack(), null, 0);
        BlockRenderDispatcher.Drawn drawn = context.getBlockRenderDispatcher().drawn().get(0);
        assertSame(agravitine, drawn.state());
        // The recorded offset is the pose after translate(-0.5, 0, -0.5), captured before popPose.
        assertEquals(List.of(-0.5, 0.0, -0.5), List.of(drawn.at().x, drawn.at().y, drawn.at().z));
    }

    @Test
    void tabListsTheModsItemsInOrderUnderItsTranslatedTitle() {
        CreativeModeTab tab = ModCreativeTab.AGRAVITINE_TAB.get();
        assertEquals(List.of(ModItems.AGRAVITINE.get(), ModItems.AGRAVITINE_TETHER.get(), ModItems.AGRAVITINE_POWDER.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
        assertSame(ModItems.AGRAVITINE.get(), tab.getIconItem().getItem());
        assertEquals("Agravitine", tab.getDisplayName().getString());
    }
}
