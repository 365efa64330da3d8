/*
 * Checks, through constants and reflection, the resource ids that R exposes in this package. One
 * test pins single ids to fixed values. The other loads every R.attr value and every int[] table
 * in R.styleable into maps. It then checks each int field of R.styleable as an index into the
 * table its name starts with, and compares the entry there with the attribute id of the same name.
 */
package androidx.appcompat.resources;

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
        assertEquals(0x7f050000, R.animator.design_appbar_state_list_animator);
        assertEquals(0x7f040000, R.anim.abc_fade_in);
        assertEquals(0x7f01005d, R.attr.state_lifted);
        assertEquals(0x7f030000, R.layout.abc_action_bar_title_item);
        assertEquals(0x7f070000, R.raw.ayp_youtube_player);
        assertEquals(0x7f0a0028, R.string.abc_action_bar_home_description);
        assertEquals(0x7f0d00ba, R.style.Base_TextAppearance_AppCompat);
        assertEquals(0x7f0d00e3, R.style.Base_Theme_AppCompat_Light_Dialog);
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
            // Takes the longest table name that, followed by an underscore, prefixes the field
            // name. With tables Foo and Foo_Bar, the field Foo_Bar_size maps to Foo_Bar rather
            // than Foo, which leaves the attribute name size.
            String table = tables.keySet().stream().filter(t -> name.startsWith(t + "_"))
                    .reduce((a, b) -> a.length() >= b.length() ? a : b).orElse(null);
            assertNotNull(table, name + " has no table");
            int index = field.getInt(null);
            assertTrue(index >= 0 && index < tables.get(table).length, name + " = " + index + " lies outside " + table);
            String attribute = name.substring(table.length() + 1);
            // Only attribute names found in R.attr and not starting with android_ are compared;
            // any other field gets just the bounds check above.
            if (!attribute.startsWith("android_") && attributes.containsKey(attribute)) {
                assertEquals(attributes.get(attribute), tables.get(table)[index], name);
            }
            indices++;
        }
        assertEquals(705, indices);
    }
}
