/*
 * Registers one creative-mode tab that lists the mod's three items and uses the ore's item as its
 * icon.
 */
package com.lanravik.agravitine.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class ModCreativeTab {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "agravitine");

    /**
     * The builder runs when the tab registry fires. Both the icon and the item list are suppliers,
     * so the ModItems holders are read only after items exist.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> AGRAVITINE_TAB =
            TABS.register("agravitine", () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.agravitine"))
                    .icon(() -> new ItemStack(ModItems.AGRAVITINE.get()))
                    .displayItems((params, output) -> {
                        // Items appear in the tab in the order they are accepted here.
                        output.accept(ModItems.AGRAVITINE.get());
                        output.accept(ModItems.AGRAVITINE_TETHER.get());
                        output.accept(ModItems.AGRAVITINE_POWDER.get());
                    })
                    .build());
}
