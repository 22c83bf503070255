package com.lanravik.agravitine.block;

import com.lanravik.agravitine.entity.AgravitineFallingBlockEntity;
import com.lanravik.agravitine.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Agravitine — a buoyant material that lifts the structure it belongs to.
 *
 * <h3>Behaviour</h3>
 * <ul>
 *   <li><b>Evaluation:</b> placing the block or changing a neighbour schedules a tick that inspects
 *       its 6-connected structure (Agravitine plus attached solid blocks, tethers excluded).</li>
 *   <li><b>Rising:</b> if the structure holds more Agravitine than ballast and is not tethered, every
 *       block of it converts to an
 *       {@link com.lanravik.agravitine.entity.AgravitineFallingBlockEntity} that accelerates upward
 *       until it hits a ceiling and re-solidifies.</li>
 *   <li><b>Agravitine Tether:</b> an Agravitine block standing on a column of tether blocks that ends
 *       on a solid block anchors its whole structure.</li>
 *   <li><b>Oversized structures:</b> past the scan cap only the connected Agravitine rises, and only
 *       if nothing rests on it and no grounded tether holds it.</li>
 * </ul>
 */
public class AgravitineBlock extends Block {

    // Scan cap guards against pathological structures.
    private static final int MAX_STRUCTURE = 512;
    // Tether columns are also bounded so a tether chain can't be scanned forever.
    private static final int MAX_TETHER = 48;

    public AgravitineBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /** Schedule an evaluation of the structure whenever the block is placed. */
    @Override
    public void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
        // Evaluation runs in a later tick rather than inline, so the placement that triggered it
        // has finished before the structure is scanned.
        level.scheduleTick(pos, this, 2);
    }

    /** Re-evaluate whenever a neighbour changes. */
    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState neighborState,
                                  LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        // A neighbour being removed, placed or changed can add or take away ballast, a tether or a
        // ceiling, so the whole verdict is recomputed.
        level.scheduleTick(pos, this, 2);
        return super.updateShape(state, direction, neighborState, level, pos, neighborPos);
    }

    /**
     * Core logic. Decide whether the structure stays, or is replaced by rising entities.
     */
    @Override
    public void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        // Every tick starts from scratch; no counts survive between ticks.
        StructureScan scan = scanStructure(level, pos);
        // An overflowed scan has zero counts and an empty block list, so it has to be handled
        // before anything reads them.
        if (scan.overflow) {
            // oversized mass: only the unheld agravitine rises
            if (!agravitineHeld(level, pos)) {
                launchAgravitineOnly(level, pos);
            }
            return;
        }

        // A grounded tether outweighs any amount of Agravitine.
        if (scan.tetheredToGround) return;   // tether column to ground — stay anchored

        // The comparison is strict, so a tie stays put: 3 Agravitine against 2 ballast rises, 2
        // against 2 does not.
        if (scan.agravitine > scan.ballast) {
            // Agravitine outweighs the ballast: the whole structure rises.
            Block tether = ModBlocks.AGRAVITINE_TETHER.get();
            // Each state is read again because launching earlier members updates their neighbours.
            // An attached block may already have popped off and become free by the time its turn
            // comes.
            for (BlockPos member : scan.blocks) {
                BlockState memberState = level.getBlockState(member);
                if (!FallingBlock.isFree(memberState) && !memberState.is(tether)) {
                    AgravitineFallingBlockEntity.riseFrom(level, member, memberState);
                }
            }
        }
        // scan.ballast >= scan.agravitine: stay put, the ballast holds the mass.
    }

    /** Scan everything 6-connected to the start position and tally agravitine vs ballast. */
    private static StructureScan scanStructure(Level level, BlockPos start) {
        // Breadth-first flood fill. Each position is added to seen when it is queued, so it is
        // counted exactly once.
        Block agravitine = ModBlocks.AGRAVITINE.get();
        Block tether = ModBlocks.AGRAVITINE_TETHER.get();
        java.util.ArrayDeque<BlockPos> queue = new java.util.ArrayDeque<>();
        java.util.Set<BlockPos> seen = new java.util.HashSet<>();
        java.util.List<BlockPos> blocks = new java.util.ArrayList<>();
        int agra = 0;
        int ballast = 0;
        boolean tethered = false;

        queue.add(start.immutable());
        seen.add(start.immutable());

        while (!queue.isEmpty()) {
            // The cap counts queued positions, not visited ones. The scan gives up once a 513th
            // position is discovered.
            if (seen.size() > MAX_STRUCTURE) return StructureScan.overflow();
            BlockPos current = queue.poll();
            BlockState state = level.getBlockState(current);
            boolean isAgra = state.is(agravitine);
            if (isAgra) {
                agra++;
                blocks.add(current);
                // A tether column under an agravitine block anchors the structure.
                if (isGroundedTetherColumn(level, current.below(), tether)) {
                    tethered = true;
                }
            } else {
                ballast++;
                // Ballast is traversed as well, so Agravitine on the far side of ballast joins the
                // same structure and the same tally.
                blocks.add(current);     // chase agravitine behind & past ballast in one BFS
            }

            for (Direction d : Direction.values()) {
                BlockPos next = current.relative(d);
                if (seen.contains(next)) continue;
                BlockState nState = level.getBlockState(next);
                boolean nAgra = nState.is(agravitine);
                // Ballast is anything not free (air, fluid, fire, replaceable), not Agravitine and
                // not a tether. Touching terrain counts as ballast, so a block embedded in the
                // ground usually overflows the cap.
                boolean nBallast = !FallingBlock.isFree(nState) && !nAgra && !nState.is(tether);
                if (nAgra || nBallast) {
                    seen.add(next.immutable());
                    queue.add(next.immutable());
                }
            }
        }

        StructureScan result = new StructureScan();
        result.agravitine = agra;
        result.ballast = ballast;
        result.blocks = blocks;
        result.tetheredToGround = tethered;
        result.overflow = false;
        return result;
    }

    /**
     * The connected agravitine of {@code start} is held if any of its blocks has a solid
     * non-agravitine block directly above it, or stands on a grounded tether column.
     */
    private static boolean agravitineHeld(Level level, BlockPos start) {
        // This fill walks Agravitine only. Ballast beside or below the mass does not hold it.
        Block agravitine = ModBlocks.AGRAVITINE.get();
        Block tether = ModBlocks.AGRAVITINE_TETHER.get();
        java.util.ArrayDeque<BlockPos> queue = new java.util.ArrayDeque<>();
        java.util.Set<BlockPos> seen = new java.util.HashSet<>();
        queue.add(start.immutable());
        seen.add(start.immutable());
        while (!queue.isEmpty() && seen.size() <= MAX_STRUCTURE) {
            BlockPos current = queue.poll();
            BlockState above = level.getBlockState(current.above());
            // Only the block directly above matters. Agravitine above is part of the mass, so it
            // is excluded.
            if (!FallingBlock.isFree(above) && !above.is(agravitine)) {
                return true; // ballast rests on this structure: it's held.
            }
            if (isGroundedTetherColumn(level, current.below(), tether)) {
                return true; // the structure tethers to the ground: it stays.
            }
            for (Direction d : Direction.values()) {
                BlockPos next = current.relative(d);
                if (seen.contains(next)) continue;
                if (level.getBlockState(next).is(agravitine)) {
                    seen.add(next.immutable());
                    queue.add(next.immutable());
                }
            }
        }
        return false;
    }

    /**
     * Launch only the agravitine connected to {@code start}, leaving any other blocks of the
     * structure in place. Called when the structure has overflowed the scan cap.
     */
    private static void launchAgravitineOnly(Level level, BlockPos start) {
        // Positions are collected first and launched afterwards. Launching during the fill would
        // replace blocks with fluid or air and cut the connectivity the fill follows.
        Block agravitine = ModBlocks.AGRAVITINE.get();
        java.util.ArrayDeque<BlockPos> queue = new java.util.ArrayDeque<>();
        java.util.Set<BlockPos> seen = new java.util.HashSet<>();
        java.util.List<BlockPos> mass = new java.util.ArrayList<>();
        queue.add(start.immutable());
        seen.add(start.immutable());
        while (!queue.isEmpty() && seen.size() <= MAX_STRUCTURE) {
            BlockPos current = queue.poll();
            if (level.getBlockState(current).is(agravitine)) mass.add(current);
            for (Direction d : Direction.values()) {
                BlockPos next = current.relative(d);
                if (seen.contains(next)) continue;
                if (level.getBlockState(next).is(agravitine)) {
                    seen.add(next.immutable());
                    queue.add(next.immutable());
                }
            }
        }
        for (BlockPos member : mass) {
            BlockState state = level.getBlockState(member);
            if (state.is(agravitine)) AgravitineFallingBlockEntity.riseFrom(level, member, state);
        }
    }

    /** A tether column is a vertical run of tether blocks that terminates on a non-free block (bedrock, stone, etc.). */
    private static boolean isGroundedTetherColumn(Level level, BlockPos pos, Block tether) {
        // The block directly below must itself be a tether. Plain ground under Agravitine does not
        // anchor it.
        if (!level.getBlockState(pos).is(tether)) return false;
        // A mutable cursor walks down the column without allocating a new position per step.
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos(pos.getX(), pos.getY(), pos.getZ());
        for (int i = 0; i < MAX_TETHER; i++) {
            BlockState s = level.getBlockState(cursor);
            // The first non-tether block decides. Three tethers over stone is grounded, three
            // tethers over air or water is not.
            if (!s.is(tether)) return !FallingBlock.isFree(s);
            cursor.move(Direction.DOWN);
        }
        return false; // longer than MAX_TETHER: not a plausible ground anchor.
    }

    /**
     * Mutable result holder. Fields stay at their zero defaults unless scanStructure fills them.
     */
    private static final class StructureScan {
        int agravitine;
        int ballast;
        boolean tetheredToGround;
        boolean overflow;
        java.util.List<BlockPos> blocks = new java.util.ArrayList<>();

        static StructureScan overflow() {
            StructureScan s = new StructureScan();
            s.overflow = true;
            return s;
        }
    }
}
