package fenlatix.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import fenlatix.item.TheHumanMaceItem;

/**
 * Runs for every attribute lookup on every living entity, so the checks below keep other entities
 * and attributes unchanged.
 */
@Mixin(class_1309.class)
public class LivingEntityMixin {
    // Modify the attack damage attribute value when the mace is held
    @Inject(
        method = "getAttributeValue",
        at = @At("RETURN"),
        cancellable = true
    )
    private void modifyAttackDamage(class_6880<class_1320> attribute, CallbackInfoReturnable<Double> cir) {
        class_1309 self = (class_1309) (Object) this;
        
        // Only modify if it's a player and holding the mace
        if (self instanceof class_1657 player) {
            // Check if the attribute is attack damage
            if (attribute.equals(class_5134.field_23721)) {
                class_1799 heldItem = player.method_5998(class_1268.field_5808);
                // Only the main hand counts here, although fall tracking accepts either hand.
                if (heldItem.method_7909() instanceof TheHumanMaceItem) {
                    // Calculate damage multiplier (2^n)
                    float multiplier = TheHumanMaceItem.calculateDamageMultiplier(player);
                    
                    // The value already includes all other modifiers, so the whole total is
                    // scaled. For example, 10 with a 3-block fall becomes 80.
                    cir.setReturnValue(cir.getReturnValue() * multiplier);
                }
            }
        }
    }
}
