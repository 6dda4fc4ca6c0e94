// Stand-in for Minecraft's SoundEvents: a sound is named by its id.
package net.minecraft;

public class class_3417 {
    public static final class_2960 field_14550 = class_2960.method_60655("minecraft", "entity.ender_dragon.flap");
}
