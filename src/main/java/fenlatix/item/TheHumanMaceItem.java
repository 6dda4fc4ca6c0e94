package fenlatix.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9886;

/**
 * Per-player state sits in static maps keyed by player UUID and shared by every stack of this
 * item. Calls that miss a map fall back to 0.
 */
public class TheHumanMaceItem extends class_1792 {
    // Base attack damage: 10 (before damage multiplier)
    private static final float BASE_DAMAGE = 10.0F;
    // Attack speed passed to the weapon settings
    private static final float ATTACK_SPEED = 0.6F;
    // Launch cooldown: 100 ticks = 5 seconds
    private static final int LAUNCH_COOLDOWN_TICKS = 100;
    // Upward velocity added when launching
    private static final double LAUNCH_VELOCITY = 1.5;
    
    // Track fall distance for each player
    private static final Map<UUID, Float> playerFallDistance = new ConcurrentHashMap<>();
    // Track when each player last launched (game time in ticks)
    private static final Map<UUID, Long> playerLastLaunch = new HashMap<>();

    public TheHumanMaceItem(class_1792.class_1793 settings) {
        // BASE_DAMAGE and ATTACK_SPEED reach the weapon through the settings before the superclass
        // is built.
        super(settings.method_66333(class_9886.field_52590, BASE_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        // Return true to give the item the enchantment glint effect
        return true;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Cooldown, launch and map updates happen only when world.field_9236 is false; otherwise
        // the result is field_5812 with no state change.
        if (!world.field_9236) {
            UUID playerId = user.method_5667();
            long currentTime = world.method_8510(); // Get current game time in ticks
            // A player with no entry counts as last launching at tick 0, so while world time is
            // under 100 the cooldown still applies.
            long lastLaunchTime = playerLastLaunch.getOrDefault(playerId, 0L);
            
            // Check cooldown (5 seconds = 100 ticks)
            if (currentTime - lastLaunchTime >= LAUNCH_COOLDOWN_TICKS) {
                // Launch player upward
                user.method_5762(0, LAUNCH_VELOCITY, 0);
                user.field_6007 = true;
                
                // Reset fall distance counter when launching
                playerFallDistance.put(playerId, 0.0F);
                
                // Update last launch time
                playerLastLaunch.put(playerId, currentTime);
                
                // Play sound effect
                world.method_43128(
                    null, // Play for all nearby players
                    user.method_23317(), user.method_23318(), user.method_23321(),
                    class_3417.field_14550,
                    class_3419.field_15248,
                    1.0F,
                    1.2F
                );
                
                return class_1269.field_5812;
            } else {
                // Still on cooldown - show message with remaining time
                int remainingTicks = (int)(LAUNCH_COOLDOWN_TICKS - (currentTime - lastLaunchTime));
                // At 20 ticks per second, a launch at tick 1000 seen again at tick 1030 leaves 70
                // ticks, shown as "3.5s".
                float remainingSeconds = remainingTicks / 20.0F;
                user.method_7353(
                    class_2561.method_43470(String.format("Launch cooldown: %.1fs", remainingSeconds))
                        .method_27692(class_124.field_1061),
                    true // Action bar (shows above hotbar)
                );
                return class_1269.field_5814;
            }
        }
        return class_1269.field_5812;
    }
    
    /**
     * Called from mixin to update fall distance tracking
     */
    public static void updateFallDistance(class_1657 player, float fallDistance) {
        // Only the largest value is kept. Landing does not lower it; only a launch or
        // resetFallDistance sets it back to 0.
        UUID playerId = player.method_5667();
        float currentFall = playerFallDistance.getOrDefault(playerId, 0.0F);
        // Track the maximum fall distance (in case player falls further while holding)
        playerFallDistance.put(playerId, Math.max(fallDistance, currentFall));
    }
    
    /**
     * Calculate damage multiplier based on fall blocks
     * Each block fallen doubles the damage (multiplicative, not additive)
     * Formula: damage = baseDamage * (2 ^ fallBlocks)
     */
    public static float calculateDamageMultiplier(class_1657 player) {
        // The stored distance is floored, so 0.9 blocks gives 2^0 = 1x and 3.7 blocks gives 2^3 =
        // 8x. From 128 blocks up, the float cast yields Infinity.
        UUID playerId = player.method_5667();
        float fallDistance = playerFallDistance.getOrDefault(playerId, 0.0F);
        
        // Calculate fall blocks: each block fallen doubles damage
        // Example: 2 blocks = 2^2 = 4x, 3 blocks = 2^3 = 8x, 5 blocks = 2^5 = 32x
        int fallBlocks = (int) Math.floor(fallDistance);
        
        // Apply multiplicative scaling: 2^fallBlocks, at least 1
        return Math.max(1.0F, (float) Math.pow(2.0, fallBlocks));
    }
    
    /**
     * Called from mixin to reset fall distance after attack
     */
    public static void resetFallDistance(class_1657 player) {
        // Stores 0 rather than removing the entry.
        UUID playerId = player.method_5667();
        playerFallDistance.put(playerId, 0.0F);
    }
    
    /**
     * Get current fall distance for a player (for use in mixins)
     */
    public static float getFallDistance(class_1657 player) {
        UUID playerId = player.method_5667();
        return playerFallDistance.getOrDefault(playerId, 0.0F);
    }
    
    /**
     * Each key must have an entry in the language file under these exact names. Only the last line
     * is literal text, shown when type.method_8035() is true.
     */
    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {
        textConsumer.accept(
            class_2561.method_43471("item.the-human-mace-7frgjx52.fenlatix.tooltip")
                .method_27692(class_124.field_1080)
        );
        textConsumer.accept(
            class_2561.method_43471("item.the-human-mace-7frgjx52.fenlatix.tooltip.stats")
                .method_27692(class_124.field_1078)
        );
        textConsumer.accept(
            class_2561.method_43471("item.the-human-mace-7frgjx52.fenlatix.tooltip.fall_damage")
                .method_27692(class_124.field_1065)
        );
        textConsumer.accept(
            class_2561.method_43471("item.the-human-mace-7frgjx52.fenlatix.tooltip.launch")
                .method_27692(class_124.field_1060)
        );
        textConsumer.accept(
            class_2561.method_43471("item.the-human-mace-7frgjx52.fenlatix.tooltip.cooldown")
                .method_27692(class_124.field_1061)
        );
        if (type.method_8035()) {
            textConsumer.accept(
                class_2561.method_43470("The Human Mace - Advanced Debug Mode")
                    .method_27692(class_124.field_1063)
            );
        }
    }
}
