// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_ALL = 3;
    private static final List<BlockState> STATES = new ArrayList<>();
    /**
     * One state per block here; the game has one per property combination.
     */
    private final BlockState defaultState = new BlockState(this);

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        STATES.add(defaultState);
    }
    public static int getId(BlockState state) { return STATES.indexOf(state); }
    public static BlockState stateById(int id) { return STATES.get(id); }
    public BlockState defaultBlockState() { return defaultState; }
    @Override public Item asItem() { return Item.BY_BLOCK.get(this); }
}
