/*
 * Unit tests for DataGenerator's static helpers: generate_Text returns one entry of the named
 * dictionary, generate_VATno returns two capital letters followed by eight digits, and round
 * rounds a double to a given number of decimal places.
 */
package com.meltedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class DataGeneratorTest {

	@Test
	void generateTextReturnsALineOfTheDictionary() throws Exception {
		assertTrue(DataGenerator.FirstName.Names.contains(DataGenerator.generate_Text("FirstName.csv")));
		assertTrue(DataGenerator.ProductName.Names.contains(DataGenerator.generate_Text("ProductName.csv")));
	}

	@Test
	void vatNumbersInARowAreDistinctLettersAndDigits() {
		Set<String> seen = new HashSet<String>();
		for (int i = 0; i < 200; i++) {
			String vat = DataGenerator.generate_VATno("1");
			assertTrue(vat.matches("[A-Z]{2}[0-9]{8}"), vat);
			seen.add(vat);
		}
		// All 200 consecutive calls must give distinct numbers.
		assertEquals(200, seen.size());
	}

	@Test
	void roundKeepsTheGivenPlaces() {
		assertEquals(1.23, DataGenerator.round(1.2345, 2));
		assertEquals(318.75, DataGenerator.round(255.0 + 63.75, 2));
		// A half rounds up: 0.05 to one place gives 0.1, not 0.0.
		assertEquals(0.1, DataGenerator.round(0.05, 1));
		assertEquals(43.0, DataGenerator.round(42.6, 0));
		// A negative number of places is refused with an exception.
		assertThrows(IllegalArgumentException.class, () -> DataGenerator.round(1.0, -1));
	}
}
