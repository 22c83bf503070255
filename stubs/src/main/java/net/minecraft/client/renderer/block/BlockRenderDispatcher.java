// Stand-in for Minecraft's BlockRenderDispatcher: records what it is asked to draw.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.renderer.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public record BlockRenderDispatcher(List<Drawn> drawn) {
    public record Drawn(BlockState state, Vec3 at) {}

    public BlockRenderDispatcher() { this(new ArrayList<>()); }
    /**
     * Minecraft tessellates the model here; this draws nothing.
     */
    public void renderSingleBlock(BlockState state, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        drawn.add(new Drawn(state, poseStack.last()));
    }
}
