// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class RegistryAccess {
    /**
     * Looks only in the built-in registries, so biome throws.
     */
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        Registry<E> registry = BuiltInRegistries.get(key);
        if (registry == null) throw new IllegalStateException("Missing registry: " + key.location());
        return registry;
    }
}
