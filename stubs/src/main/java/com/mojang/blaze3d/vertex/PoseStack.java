// Stand-in for Blaze3D's PoseStack.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.world.phys.*;

public class PoseStack {
    /**
     * Tracks an offset, not Blaze3D's pose matrices.
     */
    private final Deque<Vec3> poses = new ArrayDeque<>(java.util.List.of(Vec3.ZERO));

    public void pushPose() { poses.push(poses.peek()); }
    public void translate(double x, double y, double z) { poses.push(poses.pop().add(x, y, z)); }
    public void popPose() { poses.pop(); }
    public Vec3 last() { return poses.peek(); }
}
