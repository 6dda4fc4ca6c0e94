// Stand-in for Minecraft's ItemStack; the empty stack holds no item.
package net.minecraft;

public record class_1799(class_1792 item) {
    public static final class_1799 field_8037 = new class_1799(null);

    public class_1792 method_7909() { return item; }
}
