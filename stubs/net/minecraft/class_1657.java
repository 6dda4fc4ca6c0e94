// Stand-in for Minecraft's PlayerEntity: tick, attack and messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public final List<String> messages = new ArrayList<>();

    public void tick() {}

    /**
     * Subtracts raw attack damage; Minecraft's attack also weighs cooldown and armor.
     */
    public void attack(class_1297 target) {
        if (target instanceof class_1309 living) {
            living.health -= (float) getAttributeValue(class_5134.field_23721);
        }
    }

    public void method_7353(class_2561 message, boolean overlay) {
        String line = (overlay ? "action bar: " : "") + message;
        messages.add(line);
        System.out.println(line);
    }
}
