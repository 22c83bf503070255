// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM = Registry.register(BuiltInRegistries.ENTITY_TYPE,
            ResourceLocation.withDefaultNamespace("item"), Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F).build("item"));
    private final EntityFactory<T> factory;
    final float width, height;

    private EntityType(EntityFactory<T> factory, float width, float height) { this.factory = factory; this.width = width; this.height = height; }
    public T create(Level level) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width, height;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }
        /**
         * The category is dropped here; the game keeps it on the type for spawn rules.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }
        public Builder<T> sized(float width, float height) { this.width = width; this.height = height; return this; }
        public EntityType<T> build(String id) { return new EntityType<>(factory, width, height); }
    }
}
