// Stand-in for NeoForge's DeferredItem.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class DeferredItem<I extends Item> extends DeferredHolder<Item, I> {
    protected DeferredItem(ResourceLocation id) { super(id); }
}
