// Stand-in for Minecraft's World: client or server, with a tick time the host sets.
package net.minecraft;

public class class_1937 {
    public final boolean field_9236;
    public long time;

    public class_1937(boolean isClient) { field_9236 = isClient; }
    public long method_8510() { return time; }

    public void method_43128(class_1657 source, double x, double y, double z, class_2960 sound, class_3419 category, float volume, float pitch) {
        System.out.printf("sound %s at (%.1f, %.1f, %.1f), %s, volume %.1f, pitch %.1f%n", sound, x, y, z, category, volume, pitch);
    }
}
