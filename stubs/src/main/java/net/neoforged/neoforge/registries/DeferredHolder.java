// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceLocation id;
    R value;

    protected DeferredHolder(ResourceLocation id) { this.id = id; }
    @SuppressWarnings("unchecked")
    @Override public T get() {
        // Reads only the field, with no registry lookup, while NeoForge's first binds from its
        // registry.
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + id);
        return (T) value;
    }
    public ResourceLocation getId() { return id; }
}
