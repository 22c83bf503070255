package com.lanravik.agravitine.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Agravitine Tether — a passable block. A column of it under Agravitine that ends on solid ground
 * anchors the Agravitine's structure (see {@link AgravitineBlock}).
 */
public class AgravitineTetherBlock extends Block {

    public AgravitineTetherBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
