// Stand-in for Minecraft's Entity: id, position, velocity and fall distance.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    public double x, y, z, velocityX, velocityY, velocityZ;
    public boolean field_6007;
    public double field_6017;

    public UUID method_5667() { return uuid; }

    /**
     * Only adds to the velocity fields; Minecraft's version also marks velocity dirty.
     */
    public void method_5762(double dx, double dy, double dz) {
        velocityX += dx;
        velocityY += dy;
        velocityZ += dz;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
}
