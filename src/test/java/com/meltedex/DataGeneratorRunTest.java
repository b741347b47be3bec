/*
 * Runs DataGenerator.main once with the argument "0.1" before any test, capturing everything it
 * prints to standard error. Each test then reads back the CSV, JSON and XML files it wrote under
 * Results/Data and checks headers, row counts and the keys that link one file to another. All
 * tests share the captured errors string and the same generated files, so they rely on run()
 * having finished first. The fixed counts they expect (500 vendors, 250 invoices and so on) are
 * the sizes produced by this one argument.
 */
package com.meltedex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zenmenia.Invoice;
import com.zenmenia.Invoiceline;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Runs the program once at the default scale in surefire's working directory (target/run) and
 * checks what it wrote under ./Results.
 */
class DataGeneratorRunTest {
	/**
	 * Relative path, so it is resolved against the JVM's working directory rather than the project
	 * root.
	 */
	private static final Path DATA = Paths.get("Results", "Data");
	private static final ObjectMapper mapper = new ObjectMapper();
	/**
	 * Text written to System.err during the run; an empty string means the program printed nothing
	 * there.
	 */
	private static String errors;

	@BeforeAll
	static void run() throws Exception {
		// The writers append, so an earlier run's output goes first.
		if (Files.exists(Paths.get("Results"))) {
			try (Stream<Path> old = Files.walk(Paths.get("Results"))) {
				// Reverse order puts each file before the directory that holds it, so directories
				// are already empty when their turn comes; File.delete only removes empty
				// directories and reports failure by returning false, not by throwing.
				old.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
		PrintStream err = System.err;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		// Autoflush makes each println reach the byte buffer at once, so nothing is left unread
		// when the text is taken after the run.
		System.setErr(new PrintStream(captured, true));
		try {
			DataGenerator.main(new String[] { "0.1" });
		} finally {
			// Restoring in finally puts the real stream back even when main throws, so later
			// output is not swallowed by the buffer.
			System.setErr(err);
		}
		errors = captured.toString();
	}

	private static List<String> lines(String file) throws IOException {
		return Files.readAllLines(DATA.resolve(file));
	}

	private static Set<String> keys(String file) throws IOException {
		// Skips the header row and keeps the text before the first comma. Because the result is a
		// set, repeated keys collapse, so a size of 500 means 500 distinct keys, not 500 lines.
		return lines(file).stream().skip(1).map(l -> l.split(",")[0]).collect(Collectors.toSet());
	}

	/** The keys of all customers and registered users: the ends of edges and the reviewers. */
	private static Set<String> persons() throws IOException {
		// Union of both key sets, since either kind of person may appear as an edge end or as a
		// reviewer.
		Set<String> persons = keys("CSV_Customers/Customer.csv");
		persons.addAll(keys("CSV_RegUsers/RegUsers.csv"));
		return persons;
	}

	private static List<Path> files(String dir) throws IOException {
		try (Stream<Path> s = Files.list(DATA.resolve(dir))) {
			return s.collect(Collectors.toList());
		}
	}

	/**
	 * Reads every file in the directory as one JSON object and indexes it by the text of the given
	 * field. A repeated key overwrites the earlier entry, so the map's size counts distinct keys.
	 */
	private static Map<String, JsonNode> json(String dir, String key) throws IOException {
		Map<String, JsonNode> byKey = new HashMap<>();
		for (Path p : files(dir)) {
			JsonNode node = mapper.readTree(p.toFile());
			byKey.put(node.get(key).asText(), node);
		}
		return byKey;
	}

	@Test
	void printsNoStackTrace() {
		assertEquals("", errors);
	}

	@Test
	void writesVendors() throws IOException {
		List<String> vendors = lines("CSV_Vendors/Vendor.csv");
		assertEquals("Vendor_no,Name,VATNo,DiscountPercentage", vendors.get(0));
		// 501 lines are the header plus 500 vendor rows.
		assertEquals(501, vendors.size());
	}

	@Test
	void writesRegisteredUsersAndCustomers() throws IOException {
		List<String> users = lines("CSV_RegUsers/RegUsers.csv");
		assertEquals("RegUser_no,Name,Address", users.get(0));
		assertEquals(500, keys("CSV_RegUsers/RegUsers.csv").size());
		List<String> customers = lines("CSV_Customers/Customer.csv");
		assertEquals("Customer_no,Name,Address,VATNo,CreditLimit,DiscountPercentage", customers.get(0));
		assertEquals(500, keys("CSV_Customers/Customer.csv").size());
		// The first data row must split into the same six fields as the header, so a value that
		// itself held a comma would raise the count.
		assertEquals(6, customers.get(1).split(",").length);
	}

	@Test
	void writesProductsOfKnownVendors() throws IOException {
		Map<String, JsonNode> products = json("JSON_Products", "Product_no");
		assertEquals(500, products.size());
		Set<String> vendors = keys("CSV_Vendors/Vendor.csv");
		for (JsonNode p : products.values()) {
			assertTrue(vendors.contains(p.get("Vendor_no").asText()));
			assertTrue(DataGenerator.ProductName.Names.contains(p.get("Name").asText()));
		}
	}

	@Test
	void writesOrdersWithTheirLines() throws IOException {
		Map<String, JsonNode> orders = json("JSON_Orders", "Order_no");
		assertEquals(500, orders.size());
		Set<String> products = json("JSON_Products", "Product_no").keySet();
		long invoiced = 0;
		for (JsonNode o : orders.values()) {
			// Exactly one owner is set: isNull differs only when one of the two fields is JSON
			// null and the other is not.
			assertTrue(o.get("Customer_no").isNull() != o.get("RegUser_no").isNull());
			assertEquals(5, o.get("orderlines").size());
			for (JsonNode ol : o.get("orderlines")) {
				assertTrue(products.contains(ol.get("Product_no").asText()));
			}
			// Counts orders flagged "Y". The expected 250 is half of the 500 orders and matches
			// the invoice file count below.
			invoiced += o.get("Invoiced").asText().equals("Y") ? 1 : 0;
		}
		assertEquals(250, invoiced);
	}

	@Test
	void writesInvoicesMatchingTheirOrders() throws Exception {
		List<Path> invoices = files("XML_Invoices");
		assertEquals(250, invoices.size());
		Map<String, JsonNode> orders = json("JSON_Orders", "Order_no");
		Set<String> customers = keys("CSV_Customers/Customer.csv");
		Set<String> users = keys("CSV_RegUsers/RegUsers.csv");
		Unmarshaller unmarshaller = JAXBContext.newInstance(Invoice.class).createUnmarshaller();
		for (Path p : invoices) {
			Invoice inv = (Invoice) unmarshaller.unmarshal(p.toFile());
			// An invoice whose Order_no has no order file gives null here, and the next line then
			// fails with an exception.
			JsonNode order = orders.get(inv.Order_no.toString());
			assertEquals("Y", order.get("Invoiced").asText());
			assertTrue(inv.Customer_no != null && customers.contains(inv.Customer_no.toString())
					|| inv.RegUser_no != null && users.contains(inv.RegUser_no.toString()), p.toString());
			// Exact double equality, so the invoice must carry the very same rounded amounts as
			// its order.
			assertEquals(order.get("TotAmount").asDouble(), inv.TotAmount);
			assertEquals(order.get("TotalVAT").asDouble(), inv.InvoiceVAT);
			assertEquals(5, inv.invoicelines.size());
			// Lines are matched by position, so invoice lines must keep the order lines' sequence.
			for (int i = 0; i < 5; i++) {
				Invoiceline il = inv.invoicelines.get(i);
				JsonNode ol = order.get("orderlines").get(i);
				assertEquals(ol.get("Line_no").asText(), il.Line_no.toString());
				assertEquals(ol.get("OrderlineTotAmount").asDouble(), il.OrderlineTotAmount);
			}
		}
	}

	@Test
	void writesSocialNetworkOfKnownPersons() throws IOException {
		List<String> edges = lines("Social_Network/Social_Network.csv");
		assertEquals("Person.id,Person.id,creationDate", edges.get(0));
		assertTrue(edges.size() > 1);
		Set<String> persons = persons();
		for (String edge : edges.subList(1, edges.size())) {
			String[] cols = edge.split(",");
			assertTrue(persons.contains(cols[0]) && persons.contains(cols[1]), edge);
			assertFalse(cols[0].equals(cols[1]), edge);
			// The creation date is one or two digits, a slash, one or two digits, then /2015, for
			// example 7/12/2015.
			assertTrue(cols[2].matches("\\d{1,2}/\\d{1,2}/2015"), edge);
		}
	}

	@Test
	void writesReviewsNamingTheirProduct() throws IOException {
		List<String> reviews = lines("CSV_Reviews/Review.csv");
		assertEquals("Person_Key,OrderLine_Key,Product_Key,Review", reviews.get(0));
		// 249 lines are the header plus 248 reviews.
		assertEquals(249, reviews.size());
		Map<String, JsonNode> products = json("JSON_Products", "Product_no");
		Set<String> persons = persons();
		for (String review : reviews.subList(1, reviews.size())) {
			String[] cols = review.split(",");
			// Exactly four fields, so the review text itself may hold no comma.
			assertEquals(4, cols.length, review);
			assertTrue(persons.contains(cols[0]), review);
			// The review text must mention the name of the product it refers to; a Product_Key
			// with no product file gives null and fails here.
			assertTrue(cols[3].contains(products.get(cols[2]).get("Name").asText()), review);
		}
	}

	@Test
	void writesCopyright() throws IOException {
		String text = new String(Files.readAllBytes(Paths.get("Results", "Copyright.txt")));
		assertTrue(text.startsWith("Copyright (c) 2016"));
		assertTrue(text.contains("Permission is hereby granted"));
	}
}
