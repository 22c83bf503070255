// Stand-in for FML's mod loading: the @Mod class built with its mod bus, then the registration events.
package net.neoforged.fml;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.level.block.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.registries.*;

public final class ModLoader {
    public static IEventBus load(Class<?> modClass) {
        Blocks.AIR.defaultBlockState(); // vanilla blocks first: air is block-state id 0
        IEventBus bus = BusBuilder.builder().build();
        try {
            modClass.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, new ModContainer(modClass.getAnnotation(Mod.class).value()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct mod " + modClass.getName(), e);
        }
        for (Registry<?> registry : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE,
                BuiltInRegistries.FEATURE, NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            bus.post(new RegisterEvent(registry));
        }
        return bus;
    }
}
