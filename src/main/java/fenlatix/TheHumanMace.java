package fenlatix;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import fenlatix.item.TheHumanMaceItem;

public class TheHumanMace implements ModInitializer {
    /**
     * Also the namespace of the item id and the logger name; the tooltip keys in TheHumanMaceItem
     * spell out this same string, so they must change with it.
     */
    public static final String MOD_ID = "the-human-mace-7frgjx52";

    // This logger is used to write text to the console and the log file.
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // The Human Mace custom item
    public static class_1792 THE_HUMAN_MACE_ITEM;

    @Override
    public void onInitialize() {
        LOGGER.info("Initializing The Human Mace Mod!");

        // Create item key and register item
        class_2960 itemId = class_2960.method_60655(MOD_ID, "fenlatix");
        // The same key is given to the settings here and again in registerItem, so the item is
        // built and registered under one id.
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
        
        THE_HUMAN_MACE_ITEM = registerItem(itemKey, TheHumanMaceItem::new, 
            new class_1792.class_1793()
                .method_63686(itemKey)
                .method_7889(1));

        // Add item to creative tab
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // The lambda reads the static field when the event fires, so registration above must
            // assign it first.
            entries.method_45421(THE_HUMAN_MACE_ITEM);
        });
    }
    
    // Helper method for registering items
    private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 settings) {
        // The key goes onto the settings before the factory runs, so the constructor sees it.
        T item = factory.apply(settings.method_63686(key));
        return class_2378.method_39197(class_7923.field_41178, key, item);
    }
}
