/*
 * Checks by reflection that the two generated R classes describe one resource table: the same
 * nested type classes with the same names and ids, and ids packed as a 0x7f top byte, a type byte
 * and an entry number. Both tests build their maps through table, which reads every declared field
 * of each nested class as a static int.
 */
package com.pelvivel.jizhoulvyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;

public class ResourceTableTest {
	/** Nested class name to its ids by resource name, read by reflection. */
	private static Map<String, Map<String, Integer>> table(Class<?> r) throws IllegalAccessException {
		Map<String, Map<String, Integer>> table = new TreeMap<>();
		for (Class<?> type : r.getDeclaredClasses()) {
			Map<String, Integer> ids = new TreeMap<>();
			for (Field field : type.getDeclaredFields()) {
				// getInt(null) reads a static field; an instance field, or one not readable as
				// int, makes it throw instead.
				ids.put(field.getName(), field.getInt(null));
			}
			table.put(type.getSimpleName(), ids);
		}
		return table;
	}

	@Test
	public void bothPackagesIndexOneResourceTable() throws IllegalAccessException {
		Map<String, Map<String, Integer>> app = table(R.class);
		Map<String, Map<String, Integer>> plugin = table(com.dalrovan.androidscreenshot.R.class);
		// Comparing type sets first means the per-type loop cannot miss a type only the plugin
		// has.
		assertEquals(app.keySet(), plugin.keySet());
		for (String type : app.keySet()) {
			assertEquals("R." + type, app.get(type), plugin.get(type));
		}
	}

	@Test
	public void idsAreNumberedAsAaptNumbersATable() throws IllegalAccessException {
		for (Class<?> r : new Class<?>[] {R.class, com.dalrovan.androidscreenshot.R.class}) {
			Map<Integer, String> typeOwners = new HashMap<>();
			for (Map.Entry<String, Map<String, Integer>> type : table(r).entrySet()) {
				String where = r.getName() + "." + type.getKey();
				List<Integer> entries = new ArrayList<>();
				for (Map.Entry<String, Integer> id : type.getValue().entrySet()) {
					int value = id.getValue();
					// For example 0x7f030002 passes here, with type byte 0x03 and entry 2.
					assertEquals(where + "." + id.getKey() + " package", 0x7f, value >>> 24);
					// Remembers which nested class first used each type byte, so a second class
					// with the same byte fails.
					String owner = typeOwners.putIfAbsent((value >>> 16) & 0xff, type.getKey());
					assertTrue(where + "." + id.getKey() + " type byte is also " + owner,
							owner == null || owner.equals(type.getKey()));
					entries.add(value & 0xffff);
				}
				// Once sorted, a type's entries must run 0, 1, 2 and so on, so any gap or
				// duplicate fails.
				Collections.sort(entries);
				for (int i = 0; i < entries.size(); i++) {
					assertEquals(where + " entry " + i, i, (int) entries.get(i));
				}
			}
		}
	}
}
