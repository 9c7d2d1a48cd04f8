/*
 * Checks, by reflection, every public static final int field of DimenIds: values must be unique
 * and lie within LOWEST..HIGHEST. Named fields sit at the bottom of that range, minus-sdp fields
 * next, then sdp fields, together filling it without gaps.
 */
package com.app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class DimenIdsTest {

	private static final int LOWEST = 2131230720;
	private static final int HIGHEST = 2131231535;
	/**
	 * Because matches() is used, the whole field name must fit this pattern to count as an sdp
	 * field.
	 */
	private static final Pattern SDP = Pattern.compile("_(minus)?(\\d+)sdp");

	@Test
	public void valuesFollowTheRulesInTheClassComments() throws IllegalAccessException {
		Set<Integer> seen = new HashSet<>();
		int sdp = 0;
		int minus = 0;
		for (Field field : DimenIds.class.getDeclaredFields()) {
			int modifiers = field.getModifiers();
			if (!Modifier.isPublic(modifiers) || !Modifier.isStatic(modifiers)
					|| !Modifier.isFinal(modifiers) || field.getType() != int.class) {
				continue;
			}
			String name = field.getName();
			int value = field.getInt(null);
			assertTrue(name + " repeats a value", seen.add(value));
			assertTrue(name + " is outside the range", value >= LOWEST && value <= HIGHEST);
			Matcher m = SDP.matcher(name);
			if (!m.matches()) {
				// 2131230875 is the last value before the minus-sdp block starts.
				assertTrue(name + " is above the named range", value <= 2131230875);
			} else if (m.group(1) == null) {
				int n = Integer.parseInt(m.group(2));
				assertTrue(name, n >= 1 && n <= 600);
				// For example, a name matching as 5 must hold 2131230940.
				assertEquals(name, 2131230935 + n, value);
				sdp++;
			} else {
				int n = Integer.parseInt(m.group(2));
				assertTrue(name, n >= 1 && n <= 60);
				// The minus block fills 2131230876..2131230935, ending just below the value that 1
				// sdp maps to.
				assertEquals(name, 2131230875 + n, value);
				minus++;
			}
		}
		// 816 distinct values means the range has no gaps: 156 named, 60 minus, 600 sdp.
		assertEquals(HIGHEST - LOWEST + 1, seen.size());
		assertEquals(600, sdp);
		assertEquals(60, minus);
	}
}
