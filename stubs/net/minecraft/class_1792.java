// Stand-in for Minecraft's Item, with its Settings and TooltipContext.
package net.minecraft;

import java.util.function.Consumer;

public class class_1792 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }
    /**
     * Always false; Minecraft's default glints for enchanted stacks.
     */
    public boolean method_7886(class_1799 stack) { return false; }
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1269.field_5811; }

    public void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent, Consumer<class_2561> textConsumer, class_1836 type) {}

    public static class class_1793 {
        public class_5321<class_1792> registryKey;
        public int maxCount = 64;
        public class_9886 material;
        public float attackDamage, attackSpeed;

        public class_1793 method_63686(class_5321<class_1792> key) { registryKey = key; return this; }
        public class_1793 method_7889(int count) { maxCount = count; return this; }

        /**
         * Only stores these; Minecraft's builds attack modifiers from them.
         */
        public class_1793 method_66333(class_9886 material, float attackDamage, float attackSpeed) {
            this.material = material;
            this.attackDamage = attackDamage;
            this.attackSpeed = attackSpeed;
            return this;
        }
    }

    public static class class_9635 {
    }
}
