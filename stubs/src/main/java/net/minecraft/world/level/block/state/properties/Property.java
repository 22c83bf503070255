// Stand-in for Minecraft's block state Property.
package net.minecraft.world.level.block.state.properties;

public class Property<T extends Comparable<T>> {}
