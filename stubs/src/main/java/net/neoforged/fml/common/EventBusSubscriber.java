// Stand-in for FML's @EventBusSubscriber.
package net.neoforged.fml.common;

import java.lang.annotation.*;
import net.neoforged.api.distmarker.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
    /**
     * Neither modid nor value has a default here, so each use must name both; NeoForge defaults
     * both.
     */
    String modid();
    Dist[] value();
    Bus bus() default Bus.GAME;
    enum Bus { GAME, MOD }
}
