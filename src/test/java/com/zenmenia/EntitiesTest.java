/*
 * Tests the entity classes: an Order built with n lines computes each line's prices and its own
 * totals with rounding at every step, an Invoice copies owner, order number, totals and lines from
 * an Order, and Customer and RegUser each take an organization and a university from the resource
 * files.
 */
package com.zenmenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.meltedex.DataGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class EntitiesTest {

	private static Set<String> field(String file, int index) throws IOException {
		try (InputStream is = EntitiesTest.class.getResourceAsStream(file)) {
			// Reads the whole resource as UTF-8 text, splits it into lines on newline, then keeps
			// the field at the given index of each two-space-separated line.
			List<String> lines = List.of(new String(is.readAllBytes(), StandardCharsets.UTF_8).split("\n"));
			return lines.stream().map(l -> l.split("  ")[index]).collect(Collectors.toSet());
		}
	}

	@Test
	void orderlineAndOrderAmountsAreRoundedStepByStep() throws Exception {
		Order order = new Order(5);
		double sales = 0, vat = 0;
		for (Orderline ol : order.orderlines) {
			// List price is below 100 and piece count lies between 1 and 99.
			assertTrue(ol.ListPrice >= 0 && ol.ListPrice < 100 && ol.Pcs >= 1 && ol.Pcs <= 99);
			// Each amount is rounded to two places from the already rounded amount before it.
			// Example: list price 10.00 with 15 percent discount gives 8.5, times 3 pieces gives
			// 25.5, 20 percent VAT gives 5.1, total 30.6.
			assertEquals(DataGenerator.round(ol.ListPrice * (1 - ol.DiscountPercentage / 100.0d), 2), ol.SalesPrice);
			assertEquals(DataGenerator.round(ol.SalesPrice * ol.Pcs, 2), ol.OrderlineSalesPrice);
			assertEquals(DataGenerator.round(ol.OrderlineSalesPrice * (ol.VATPercentage / 100), 2), ol.OrderlineVAT);
			assertEquals(DataGenerator.round(ol.OrderlineSalesPrice + ol.OrderlineVAT, 2), ol.OrderlineTotAmount);
			sales += ol.OrderlineSalesPrice;
			vat += ol.OrderlineVAT;
		}
		// Order totals sum the rounded line amounts and round the sum again; the grand total is
		// built from those two rounded totals, not from the line totals.
		assertEquals(DataGenerator.round(sales, 2), order.TotalSalesprice);
		assertEquals(DataGenerator.round(vat, 2), order.TotalVAT);
		assertEquals(DataGenerator.round(order.TotalSalesprice + order.TotalVAT, 2), order.TotAmount);
		// An order with no lines totals zero.
		assertEquals(0, new Order(0).TotAmount);
	}

	@Test
	void invoiceOfARegisteredUsersOrderNamesTheUser() throws Exception {
		Order order = new Order(3);
		// The owner is set after the order is built; the Invoice constructor copies it from the
		// order.
		order.RegUser_no = UUID.randomUUID();
		Invoice inv = new Invoice(order);
		assertEquals(order.RegUser_no, inv.RegUser_no);
		// With only a registered user set, the invoice's customer stays null.
		assertNull(inv.Customer_no);
		assertEquals(order.Order_no, inv.Order_no);
		assertEquals(order.TotAmount, inv.TotAmount);
		assertEquals(3, inv.invoicelines.size());
		assertEquals(order.orderlines.get(2).Line_no, inv.invoicelines.get(2).Line_no);
	}

	@Test
	void customersAndUsersBelongToACompanyAndAUniversity() throws Exception {
		Set<String> companies = field("/data/companiesByCountry.txt", 1);
		Set<String> universities = field("/data/universities.txt", 1);
		Customer customer = new Customer();
		RegUser user = new RegUser();
		assertTrue(companies.contains(customer.Organization), customer.Organization);
		assertTrue(companies.contains(user.Organization), user.Organization);
		assertTrue(universities.contains(customer.University), customer.University);
		assertTrue(universities.contains(user.University), user.University);
	}
}
