// Stand-in for Minecraft's LivingEntity: hands, health and attribute values.
package net.minecraft;

public class class_1309 extends class_1297 {
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 offHand = class_1799.field_8037;
    public float health = 20.0F;

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }

    /**
     * Only base value plus main-hand settings; Minecraft uses the attribute's modifiers.
     */
    public double getAttributeValue(class_6880<class_1320> attribute) {
        double value = attribute.value().baseValue();
        class_1792 weapon = mainHand.method_7909();
        if (attribute == class_5134.field_23721 && weapon != null && weapon.settings.material != null) {
            value += weapon.settings.attackDamage + weapon.settings.material.attackDamageBonus();
        }
        return value;
    }
}
