/*
 * Declares the mod's two entity types in a deferred register under the agravitine namespace. Each
 * type is built only when the register fires during mod loading, and only after that do the
 * holders below resolve to the registered types. Both are MISC types whose factories are the
 * entity constructors.
 */
package com.lanravik.agravitine.registry;

import com.lanravik.agravitine.entity.AgravitineFallingBlockEntity;
import com.lanravik.agravitine.entity.FloatingItemEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModEntities {
    /**
     * This register has to be attached to the mod event bus while the mod loads, or the holders
     * below never resolve.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "agravitine");

    // The rising block, sized like a block.
    public static final DeferredHolder<EntityType<?>, EntityType<AgravitineFallingBlockEntity>> AGRAVITINE_FALLING_BLOCK =
            ENTITIES.register("agravitine_falling_block", () -> EntityType.Builder
                    .<AgravitineFallingBlockEntity>of(AgravitineFallingBlockEntity::new, MobCategory.MISC)
                    .sized(0.98f, 0.98f)
                    .build("agravitine_falling_block"));

    // The floating powder, sized like an item.
    public static final DeferredHolder<EntityType<?>, EntityType<FloatingItemEntity>> FLOATING_POWDER =
            ENTITIES.register("floating_powder", () -> EntityType.Builder
                    .<FloatingItemEntity>of(FloatingItemEntity::new, MobCategory.MISC)
                    .sized(0.25f, 0.25f)
                    .build("floating_powder"));
}
