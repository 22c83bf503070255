// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, CompoundTag tag) { values.put(key, tag); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, value); }
    public void putString(String key, String value) { values.put(key, value); }
    public int getInt(String key) { return values.get(key) instanceof Integer i ? i : 0; }
    /**
     * Only putBoolean values count; the game treats any nonzero number as true.
     */
    public boolean getBoolean(String key) { return values.get(key) instanceof Boolean b && b; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean contains(String key) { return values.containsKey(key); }
}
