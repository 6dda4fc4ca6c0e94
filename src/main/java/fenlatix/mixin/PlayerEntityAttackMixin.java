package fenlatix.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import fenlatix.item.TheHumanMaceItem;

@Mixin(class_1657.class)
public class PlayerEntityAttackMixin {
    // Inject at the end of the attack method to reset fall distance after damage is dealt
    @Inject(method = "attack", at = @At("TAIL"))
    private void resetFallDistanceAfterAttack(class_1297 target, CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;
        class_1799 mainHand = player.method_5998(class_1268.field_5808);
        
        // Reset fall distance when attacking with the mace (after damage calculated)
        if (mainHand.method_7909() instanceof TheHumanMaceItem) {
            TheHumanMaceItem.resetFallDistance(player);
        }
    }
}
