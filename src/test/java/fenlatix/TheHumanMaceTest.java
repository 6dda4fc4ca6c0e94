/*
 * Loads the mod once by running the main and client entrypoints named in fabric.mod.json, then
 * fetches the mace from the item registry and shares it, with one stack of it, across all tests.
 * Players are prepared by setting their hands and fall distance and then ticking once.
 * Right-clicks go through a helper that sets the world's tick before calling the item's use with
 * the main hand. The tests cover registration, the launch and its cooldown, fall-scaled damage and
 * the tooltip.
 */
package fenlatix;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import fenlatix.item.TheHumanMaceItem;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;

class TheHumanMaceTest {
    private static final class_1799 EMPTY = class_1799.field_8037;
    private static class_1792 mace;
    private static class_1799 held;

    @BeforeAll
    static void load() throws ReflectiveOperationException {
        Knot.entrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        Knot.entrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        // A null here means the entrypoints registered nothing under that id, and every test then
        // fails.
        mace = class_7923.field_41178.get(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(TheHumanMace.MOD_ID, "fenlatix")));
        held = new class_1799(mace);
    }

    private static class_1657 fallen(class_1799 mainHand, class_1799 offHand, double fall) {
        class_1657 player = new class_1657();
        player.mainHand = mainHand;
        player.offHand = offHand;
        player.field_6017 = fall;
        player.tick();
        return player;
    }

    private static double attackDamage(class_1309 entity) {
        return entity.getAttributeValue(class_5134.field_23721);
    }

    private static class_1269 use(class_1937 world, long time, class_1657 player) {
        world.time = time;
        return mace.method_7836(world, player, class_1268.field_5808);
    }

    @Test
    void registersTheMaceInTheCombatTab() {
        assertInstanceOf(TheHumanMaceItem.class, mace);
        assertEquals(1, mace.settings.maxCount);
        assertEquals(10.0F, mace.settings.attackDamage);
        assertEquals(0.6F, mace.settings.attackSpeed);
        FabricItemGroupEntries combat = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).invoker().modifyEntries(combat);
        assertEquals(List.of(mace), combat.items);
    }

    @Test
    void launchesOnTheServerOnceTheCooldownIsOver() {
        class_1937 server = new class_1937(false);
        class_1657 player = fallen(held, EMPTY, 2.0);
        assertEquals(class_1269.field_5812, use(server, 1000, player));
        assertEquals(1.5, player.velocityY);
        assertTrue(player.field_6007);
        assertEquals(0.0F, TheHumanMaceItem.getFallDistance(player));
        // Thirty ticks after the launch, 70 of the 100 cooldown ticks remain, shown as 3.5s at 20
        // ticks a second.
        assertEquals(class_1269.field_5814, use(server, 1030, player));
        assertEquals(List.of("action bar: Launch cooldown: 3.5s (red)"), player.messages);
        assertEquals(class_1269.field_5812, use(server, 1100, player));
        // A player who never launched is also refused at tick 50.
        assertEquals(class_1269.field_5814, use(server, 50, new class_1657()));
        class_1657 onClient = new class_1657();
        assertEquals(class_1269.field_5812, use(new class_1937(true), 1000, onClient));
        assertEquals(0.0, onClient.velocityY);
    }

    @Test
    void fallWithTheMaceScalesMainHandDamageUntilTheNextHit() {
        class_1657 player = fallen(held, EMPTY, 3.7);
        assertEquals(3.7F, TheHumanMaceItem.getFallDistance(player));
        // 15 is the stub's base 1.0 plus the item's 10 and the material's 4.0; 8 is 2^3, one
        // doubling per whole block of the 3.7 fallen.
        assertEquals(15.0 * 8, attackDamage(player));
        assertEquals(4.0, player.getAttributeValue(new class_6880<>(new class_1320(4.0))));
        player.field_6017 = 1.0;
        player.tick();
        // A later, shorter fall does not lower the multiplier.
        assertEquals(15.0 * 8, attackDamage(player));
        class_1309 target = new class_1309();
        player.attack(target);
        // The hit deals the full 120, so 20 - 120 = -100, and damage then drops back to 15.
        assertEquals(20.0F - 15 * 8, target.health);
        assertEquals(15.0, attackDamage(player));

        class_1657 offHandOnly = fallen(EMPTY, held, 3.7);
        assertEquals(3.7F, TheHumanMaceItem.getFallDistance(offHandOnly));
        // The fall is recorded, but damage stays at the base 1.0 because the stub reads weapon
        // damage from the main hand only.
        assertEquals(1.0, attackDamage(offHandOnly));
        assertEquals(0.0F, TheHumanMaceItem.getFallDistance(fallen(EMPTY, EMPTY, 3.7)));
    }

    @Test
    void tooltipIsTranslatedAndColouredAndTheMaceGlints() {
        List<String> lines = new ArrayList<>();
        for (class_1836 type : class_1836.values()) {
            mace.method_67187(held, null, null, line -> lines.add(line.toString()), type);
        }
        List<String> basic = List.of("Grows stronger as you fall (gray)", "Base damage: 10 (blue)",
            "Each block fallen doubles the damage (gold)", "Right-click to launch upward (green)", "Cooldown: 5 seconds (red)");
        assertEquals(basic, lines.subList(0, 5));
        assertEquals(basic, lines.subList(5, 10));
        // ADVANCED repeats the five basic lines and adds only the debug line.
        assertEquals(List.of("The Human Mace - Advanced Debug Mode (dark_gray)"), lines.subList(10, lines.size()));
        assertTrue(mace.method_7886(held));
    }
}
