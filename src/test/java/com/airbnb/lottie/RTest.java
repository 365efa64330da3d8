/*
 * Pins a set of resource ids in this package's R to fixed values and checks the styleable tables
 * by reflection. The second test first maps every R.attr field name to its id and every int[]
 * field of R.styleable to its array. Only after both maps are filled does it walk the int fields
 * of R.styleable, treating each as an index into its table and checking that the entry at that
 * index equals the attribute id of the same name.
 */
package com.airbnb.lottie;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.jupiter.api.Test;

class RTest {

    @Test
    void readsResourceIds() {
        assertEquals(0x7f0100f5, R.attr.statusBarBackground);
        assertEquals(0x7f0e0001, R.bool.abc_action_bar_embed_tabs);
        assertEquals(0x7f080076, R.color.abc_background_cache_hint_selector_material_dark);
        assertEquals(0x7f09018b, R.dimen.abc_action_bar_content_inset_material);
        assertEquals(0x7f020000, R.drawable.abc_ab_share_pack_mtrl_alpha);
        assertEquals(0x7f0a0028, R.string.abc_action_bar_home_description);
        assertEquals(0x7f0d0126, R.style.AlertDialog_AppCompat);
        assertEquals(0x7f0d00ba, R.style.Base_TextAppearance_AppCompat);
        assertEquals(0x7f030046, R.layout.main);
        assertEquals(0x7f070000, R.raw.ayp_youtube_player);
    }

    @Test
    void everyStyleableIndexPointsAtItsAttribute() throws Exception {
        Map<String, Integer> attributes = new HashMap<>();
        for (Field field : R.attr.class.getFields()) {
            attributes.put(field.getName(), field.getInt(null));
        }
        Map<String, int[]> tables = new HashMap<>();
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                tables.put(field.getName(), (int[]) field.get(null));
            }
        }
        int indices = 0;
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // Picks the longest matching table name, since one table name can be a prefix of
            // another; orElse(null) yields null when none matches, which the next assertion
            // reports with the field name.
            String table = tables.keySet().stream().filter(t -> name.startsWith(t + "_"))
                    .reduce((a, b) -> a.length() >= b.length() ? a : b).orElse(null);
            assertNotNull(table, name + " has no table");
            int index = field.getInt(null);
            assertTrue(index >= 0 && index < tables.get(table).length, name + " = " + index + " lies outside " + table);
            String attribute = name.substring(table.length() + 1);
            if (!attribute.startsWith("android_") && attributes.containsKey(attribute)) {
                assertEquals(attributes.get(attribute), tables.get(table)[index], name);
            }
            indices++;
        }
        // Every int field of R.styleable reaches this counter once, so the expected total changes
        // whenever an index field is added or removed.
        assertEquals(734, indices);
    }
}
