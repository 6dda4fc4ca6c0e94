// Stand-in for Minecraft's client main: does the game's part for the mod, under the loader's agent.
package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

public class Main {
    /**
     * Unlike Minecraft's client main, this starts no game: it runs the mod's entrypoints and
     * prints the mace's behaviour.
     */
    public static void main(String[] args) throws ReflectiveOperationException {
        Knot.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        Knot.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);

        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        // Minecraft fires this event itself while building the Combat tab; here it is fired once
        // by hand.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        for (class_1792 item : combat.items) {
            class_2960 id = item.settings.registryKey.value();
            System.out.println("Combat tab: " + id + " " + class_2561.method_43471("item." + id.namespace() + "." + id.path()).getString());
        }
        class_1792 mace = combat.items.get(0);
        class_1799 stack = new class_1799(mace);
        for (class_1836 type : class_1836.values()) {
            System.out.println(type + " tooltip:");
            mace.method_67187(stack, new class_1792.class_9635(), new class_10712(), line -> System.out.println("  " + line), type);
        }
        System.out.println("Glint: " + mace.method_7886(stack));
        class_1937 world = new class_1937(false);
        class_1657 player = new class_1657();
        player.mainHand = stack;
        for (long tick : new long[] {1000, 1030}) {
            world.time = tick;
            System.out.println("Right-click at tick " + tick + ": " + mace.method_7836(world, player, class_1268.field_5808));
        }
        System.out.print("Attack damage " + player.getAttributeValue(class_5134.field_23721));
        player.field_6017 = 3.7;
        player.tick();
        class_1309 target = new class_1309();
        System.out.println(", after a fall of 3.7: " + player.getAttributeValue(class_5134.field_23721) + "; target health " + target.health);
        player.attack(target);
        System.out.println("After the hit: target health " + target.health + ", attack damage " + player.getAttributeValue(class_5134.field_23721));
    }
}
