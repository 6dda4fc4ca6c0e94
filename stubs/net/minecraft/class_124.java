// Stand-in for Minecraft's Formatting: the colours the mod uses.
package net.minecraft;

public enum class_124 {
    field_1080, field_1078, field_1065, field_1060, field_1061, field_1063;

    @Override
    public String toString() { return new String[] {"gray", "blue", "gold", "green", "red", "dark_gray"}[ordinal()]; }
}
