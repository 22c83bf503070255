// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) { this.registryKey = registryKey; this.namespace = namespace; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registryKey, String namespace) { return new DeferredRegister<>(registryKey, namespace); }
    public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }
    public static Items createItems(String namespace) { return new Items(namespace); }
    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) { return add(name, supplier, DeferredHolder::new); }
    /**
     * No check for a repeated name or for adding after the registry event, both of which NeoForge
     * rejects; an entry added late here is never bound.
     */
    protected <H extends DeferredHolder<T, ?>> H add(String name, Supplier<? extends T> supplier, Function<ResourceLocation, H> holder) {
        H entry = holder.apply(ResourceLocation.fromNamespaceAndPath(namespace, name));
        entries.put(entry, supplier);
        return entry;
    }
    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> {
            if (!event.getRegistry().key().equals(registryKey)) return;
            entries.forEach((holder, supplier) -> holder.value = Registry.register((Registry<T>) event.getRegistry(), holder.getId(), supplier.get()));
        });
    }

    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String namespace) { super(Registries.BLOCK, namespace); }
        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<BlockBehaviour.Properties, ? extends B> factory, BlockBehaviour.Properties properties) {
            return add(name, () -> factory.apply(properties), DeferredBlock::new);
        }
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) { super(Registries.ITEM, namespace); }
        public DeferredItem<BlockItem> registerSimpleBlockItem(DeferredHolder<Block, ? extends Block> block) {
            return add(block.getId().getPath(), () -> new BlockItem(block.get(), new Item.Properties()), DeferredItem::new);
        }
        public DeferredItem<Item> registerSimpleItem(String name) { return add(name, () -> new Item(new Item.Properties()), DeferredItem::new); }
    }
}
