// Stand-in for Minecraft's GameRules.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final String RULE_DOENTITYDROPS = "doEntityDrops";
    private final Map<String, Boolean> rules = new HashMap<>();

    /**
     * Unset rules read true; game defaults vary.
     */
    public boolean getBoolean(String rule) { return rules.getOrDefault(rule, true); }
    public void set(String rule, boolean value) { rules.put(rule, value); }
}
