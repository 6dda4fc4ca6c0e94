/*
 * Hooks the start of each player tick to copy the player's fall distance into the mace's
 * per-player record while the mace is in either hand; that record keeps the maximum until a launch
 * or mace attack zeroes it.
 */
package fenlatix.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import fenlatix.item.TheHumanMaceItem;

@Mixin(class_1657.class)
public class PlayerEntityMixin {
    // Track fall distance updates
    @Inject(method = "tick", at = @At("HEAD"))
    private void updateFallDistance(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        
        // Only track if holding the mace
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        class_1799 offHand = player.method_5998(class_1268.field_5810);
        
        // A zero fall distance is skipped, so landing does not clear the stored peak.
        if ((mainHand.method_7909() instanceof TheHumanMaceItem || 
             offHand.method_7909() instanceof TheHumanMaceItem) && player.field_6017 > 0) {
            TheHumanMaceItem.updateFallDistance(player, (float) player.field_6017);
        }
    }
}
