/*
 * Checks the dictionary classes against the raw resource files they read, whose fields are
 * separated by two spaces. For every company row, getRandomItem on its country must return one of
 * that country's companies, and getKey on the company must return that country. Random university
 * keys must be the country field of some three-field row.
 */
package com.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class DictionaryTest {

	private static List<String[]> rows(String file) throws Exception {
		try (BufferedReader br = new Resource().getResource(file)) {
			// Splitting on exactly two spaces keeps names that contain single spaces in one field.
			return br.lines().map(l -> l.split("  ")).collect(Collectors.toList());
		}
	}

	@Test
	void twoSpaceFilesMapEachCountryToItsOwnEntries() throws Exception {
		OrganizationDictionary organizations = new OrganizationDictionary();
		List<String[]> companyRows = rows("/data/companiesByCountry.txt");
		for (String[] row : companyRows) {
			assertEquals(2, row.length);
			List<String> companies = companyRows.stream()
					.filter(r -> r[0].equals(row[0])).map(r -> r[1]).collect(Collectors.toList());
			assertTrue(companies.contains(organizations.getRandomItem(row[0])), row[0]);
			// This holds only if each company name is listed under one country, since a name
			// listed twice maps back to a single key.
			assertEquals(row[0], organizations.getKey(row[1]));
		}
		UniversitiesDictionary universities = new UniversitiesDictionary();
		List<String[]> rows = rows("/data/universities.txt");
		for (int i = 0; i < 50; i++) {
			String country = universities.getRandomKey();
			assertTrue(rows.stream().anyMatch(r -> r.length == 3 && r[0].equals(country)), country);
		}
	}
}
