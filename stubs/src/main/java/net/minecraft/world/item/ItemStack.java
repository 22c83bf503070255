// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

/**
 * Immutable here, unlike the game's stacks.
 */
public record ItemStack(Item getItem, int count) {
    public static final ItemStack EMPTY = new ItemStack(null, 0);

    public ItemStack(ItemLike item) { this(item == null ? null : item.asItem(), 1); }
    public int getCount() { return isEmpty() ? 0 : count; }
    public boolean isEmpty() { return getItem == null || count <= 0; }
}
