// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class ServerLevel extends Level implements WorldGenLevel {
    private record ScheduledTick(BlockPos pos, Block block) {}

    private final Map<ScheduledTick, Long> scheduledTicks = new LinkedHashMap<>();
    private Holder<Biome> biome = new Holder.Reference<>(Biomes.OCEAN, new Biome());
    private long gameTime;

    public ServerLevel() { super(false); }
    @Override public void scheduleTick(BlockPos pos, Block block, int delay) {
        scheduledTicks.putIfAbsent(new ScheduledTick(pos.immutable(), block), gameTime + delay);
    }
    public void tick() {
        gameTime++;
        List<ScheduledTick> due = new ArrayList<>();
        scheduledTicks.entrySet().removeIf(entry -> entry.getValue() <= gameTime && due.add(entry.getKey()));
        for (ScheduledTick scheduled : due) {
            BlockState state = getBlockState(scheduled.pos());
            if (state.is(scheduled.block())) state.tick(this, scheduled.pos(), random);
        }
        for (Entity entity : List.copyOf(entities)) if (entity.isAlive()) entity.tick();
        entities.removeIf(entity -> !entity.isAlive());
    }
    public List<Entity> getEntities() { return entities; }
    public void setBiome(ResourceKey<Biome> key) { biome = new Holder.Reference<>(key, new Biome()); }
    /**
     * Every position gets the single biome set by setBiome, which is ocean until then, unlike the
     * game's biomes that vary by position.
     */
    @Override public Holder<Biome> getBiome(BlockPos pos) { return biome; }

    public boolean placeFeature(ResourceLocation id, BlockPos pos) {
        JsonObject json = GsonHelper.read("data/" + id.getNamespace() + "/worldgen/configured_feature/" + id.getPath() + ".json");
        return BuiltInRegistries.FEATURE.get(ResourceLocation.parse(json.get("type").getAsString()))
                .configured(json.get("config")).place(this, null, random, pos);
    }
}
