/*
 * Generates a synthetic multi-model dataset: vendors, registered users, customers and reviews as
 * CSV, products and orders as JSON files, invoices as XML, a social network edge list as CSV, and
 * a license text file. main scales every entity count from one factor and builds the entities in
 * memory. It then links them: products get random vendors, orders get random customers or
 * registered users and random products, and invoices pick distinct orders. The social graph is
 * built over customer and registered-user ids, then densified by shared organization, then shared
 * university, then random pairs. Later sections read lists built by earlier ones, so the section
 * order in main matters.
 */
package com.meltedex;

import com.zenmenia.Customer;
import com.zenmenia.Invoice;
import com.zenmenia.Order;
import com.zenmenia.Orderline;
import com.zenmenia.Product;
import com.zenmenia.RegUser;
import com.zenmenia.Review;
import com.zenmenia.Vendor;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.util.NameDictionary;
import com.util.OrganizationDictionary;
import com.util.Resource;
import com.util.ReviewDictionary;
import com.util.UniversitiesDictionary;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.LineNumberReader;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.jgrapht.UndirectedGraph;
import org.jgrapht.graph.DefaultEdge;
import org.jgrapht.graph.SimpleGraph;

public class DataGenerator {
	private static final String COMMA_DELIMITER = ",";

	/**
	 * Written explicitly, so every output file uses "\n" line endings whatever the platform
	 * default is.
	 */
	private static final String NEW_LINE_SEPARATOR = "\n";

	/**
	 * Shared by generate_VATno and getRandomItem; it is unseeded, so each run produces different
	 * data.
	 */
	private static Random rand = new Random();

	/**
	 * Multiplier applied to each base count in main; with factor 0.1 a base of 100 becomes
	 * 100*1*5=500.
	 */
	private static final int ratio = 5;

	/**
	 * Lines per order; main stores it in intArgs[5] in place of a scaled value.
	 */
	private static final int MaxNumberofOrderLine = 5;

	/**
	 * Each output directory ends with a slash so file names can be appended directly; main creates
	 * all of them before the first write.
	 */
	private static final String VendorfileName = "./Results/Data/CSV_Vendors/";

	private static final String CustomerfileName = "./Results/Data/CSV_Customers/";

	private static final String RegUserfileName = "./Results/Data/CSV_RegUsers/";

	private static final String JSON_Product = "./Results/Data/JSON_Products/";

	private static final String JSON_Order = "./Results/Data/JSON_Orders/";

	private static final String XML_Invoice = "./Results/Data/XML_Invoices/";
	
	private static final String ReviewfileName ="./Results/Data/CSV_Reviews/";
	
	private static final String Social_Network ="./Results/Data/Social_Network/";
	
	private static final String Copyright ="./Results/";

	/**
	 * Column order must match the order of the writes in the vendor loop in main.
	 */
	private static final String VendorFILE_HEADER = "Vendor_no,Name,VATNo,DiscountPercentage";

	private static final String CustomerFILE_HEADER = "Customer_no,Name,Address,VATNo,CreditLimit,DiscountPercentage";
	
	private static final String RegUserFILE_HEADER = "RegUser_no,Name,Address";
	
	private static final String ReviewFILE_HEADER = "Person_Key,OrderLine_Key,Product_Key,Review";
	
	/**
	 * The two Person.id columns hold the source and target UUIDs of one undirected edge.
	 */
	private static final String SocialNetwork_HEADER = "Person.id,Person.id,creationDate";
	


	/**
	 * Built from classpath resource paths when the class is first initialized; public so other
	 * classes can read them.
	 */
	public static final NameDictionary CompanyName = new NameDictionary("/data/CompanyName.csv");

	public static final NameDictionary AddressName = new NameDictionary("/data/Address.csv");

	public static final NameDictionary ProductName = new NameDictionary("/data/ProductName.csv");

	public static final NameDictionary FirstName = new NameDictionary("/data/FirstName.csv");

	public static final NameDictionary LastName = new NameDictionary("/data/LastName.csv");
	
	public static final OrganizationDictionary OrganizationDic=new OrganizationDictionary();
	
	public static final UniversitiesDictionary UniversitiesDic=new UniversitiesDictionary();
	

	/**
	 * Takes an optional scale factor as the only argument and uses 0.1 when none is given; an
	 * IOException while opening the social network file propagates out of main.
	 */
	public static void main(String[] args) throws IOException, JAXBException,
			InstantiationException, ClassNotFoundException {
		System.out.println(
				"This is Multi-model data generator, Version 0.1\n" + 
				"by Example Data Group,"
						     + " Alex Sample (alex.sample@mail.example), have fun!");
		System.out.println();
		// Index meaning: 0 vendors, 1 products, 2 registered users, 3 customers, 4 orders, 5 lines
		// per order, 6 invoices, 7 reviews. Only the one-argument branch fills it; otherwise every
		// entry stays zero.
		int[] intArgs = new int[8];
		// default arguments
		if (args.length == 0) {
			args = new String[] { "0.1" };
		} 
		if(args.length == 1){
			// Rounds the factor to one decimal with a '.' separator, so Double.parseDouble reads
			// the text back whatever the default locale is; for example 0.27 becomes "0.3".
			DecimalFormat df = new DecimalFormat("#.#"); 
			DecimalFormatSymbols dfs= new DecimalFormatSymbols(); 
			dfs.setDecimalSeparator('.'); 
			df.setDecimalFormatSymbols(dfs); 

			Double d = new Double(args[0]);
			d = Double.parseDouble(df.format(d));

			// mul counts tenths: 0.3*10 gives 3.0000000000000004 and intValue truncates it to 3,
			// while factor 1 gives mul 10 and a base of 100 becomes 100*10*5=5000.
			Double multiple = d * 10;
			int mul = multiple.intValue();
			// Base counts in intArgs order; index 5 is skipped by the loop and set from
			// MaxNumberofOrderLine afterwards.
			args  = new String[] {"100", "100", "100", "100", "100", "5","50","50" };
			for (int i = 0; i < args.length; i++) {
				try {
					if(i!=5){
						intArgs[i] = Integer.parseInt(args[i])*mul*ratio;
					}									
				} catch (NumberFormatException e) {
					System.err
							.println("Failed trying to parse a non-numeric argument, "
									+ args[i]);
				}
			}
			intArgs[5] = MaxNumberofOrderLine;
		}
		
		// mkdirs also creates missing parent directories; any failure is only printed and
		// generation continues.
		try {
			// check if current folder contains the folder, if not, create one
			File vendorDir = new File(VendorfileName);
			if (!vendorDir.exists()) {
				vendorDir.mkdirs();
			}
			File customerDir = new File(CustomerfileName);
			if (!customerDir.exists()) {
				customerDir.mkdirs();
			}
			File regUserDir = new File(RegUserfileName);
			if (!regUserDir.exists()) {
				regUserDir.mkdirs();
			}
			File reviewDir = new File(ReviewfileName);
			if (!reviewDir.exists()) {
				reviewDir.mkdirs();
			}
			File productDir = new File(JSON_Product);
			if (!productDir.exists()) {
				productDir.mkdirs();
			}
			File orderDir = new File(JSON_Order);
			if (!orderDir.exists()) {
				orderDir.mkdirs();
			}
			File invoiceDir = new File(XML_Invoice);
			if (!invoiceDir.exists()) {
				invoiceDir.mkdirs();
			}
			File socialNetworkDir = new File(Social_Network);
			if (!socialNetworkDir.exists()) {
				socialNetworkDir.mkdirs();
			}
		}catch (Exception e) {
				e.printStackTrace();
		}
		
		// Separate from the static rand; it drives the vendor, customer, registered-user and
		// product picks and the invoice choice below.
		Random random=new Random();
		//******************************************Vendor************************************************
		int vendorTimes = intArgs[0];// vendor
		List<Vendor> vendorList = new ArrayList<Vendor>();
		
		// If the Vendor constructor throws, vendor stays null and that null is still added to the
		// list.
		for (int i = 0; i < vendorTimes; i++) {
			Vendor vendor = null;
			try {
				vendor = new Vendor();
			} catch (IOException e) {
				e.printStackTrace();
			}
			vendorList.add(vendor);
		}
		System.out.println("The Vendor data is ready.");
		System.out.println("----------------");
		System.out.println("----------------");
		System.out.println("----------------");
		
		FileWriter fileWriter = null;
		BufferedWriter bufferedWriter = null;

		try {

			// Opened in append mode, so a second run adds another header and more rows after the
			// existing content.
			fileWriter = new FileWriter(VendorfileName + "Vendor.csv",true);
			bufferedWriter=new BufferedWriter(fileWriter);

			// Write the CSV file header
			bufferedWriter.write(VendorFILE_HEADER.toString());

			// Add a new line separator after the header
			bufferedWriter.write(NEW_LINE_SEPARATOR);

			// Write the vendor object list to the CSV file
			for (Vendor vendor : vendorList) {
				bufferedWriter.write(String.valueOf(vendor.Vendor_no));
				bufferedWriter.write(COMMA_DELIMITER);
				bufferedWriter.write(vendor.Name);
				bufferedWriter.write(COMMA_DELIMITER);
				bufferedWriter.write(vendor.VATNo);
				bufferedWriter.write(COMMA_DELIMITER);							
				bufferedWriter.write(String.valueOf(vendor.DiscountPercentage));
				bufferedWriter.write(NEW_LINE_SEPARATOR);
			}

		} catch (Exception e) {
			System.out.println("Error in CsvFileWriter !!!");
			e.printStackTrace();
		} finally {

			// Flushing before close pushes any buffered rows to the file even after an exception
			// in the write loop.
			try {
				bufferedWriter.flush();
				bufferedWriter.close();
			} catch (IOException e) {
				System.out.println("Error while flushing/closing fileWriter !!!");
				e.printStackTrace();
			}

		}
		//******************************************Product************************************************
		int productTimes=intArgs[1];
		
		List<Product> productList = new ArrayList<Product>();

		int vendorindex=0;
		// Each product takes the Vendor_no of a uniformly chosen vendor; vendorList must be
		// non-empty, or nextInt(0) throws IllegalArgumentException.
		for (int i = 0; i < productTimes; i++) {
			Product product = new Product();
			vendorindex = random.nextInt(vendorList.size());
			product.Vendor_no=vendorList.get(vendorindex).Vendor_no;

			productList.add(product);
		}
		System.out.println("The Product data is ready.");
		System.out.println("----------------");
		System.out.println("----------------");
		System.out.println("----------------");
		//******************************************RegUser************************************************
		int regUserTimes = intArgs[2];// registered users
		List<RegUser> reguserList = new ArrayList<RegUser>();

		// Counts from 1 through regUserTimes inclusive, so exactly regUserTimes users are created.
		for (int k = 1; k <= regUserTimes; k++) {
			RegUser regUser = null;
			try {
				regUser = new RegUser();
			} catch (IOException e) {
				e.printStackTrace();
			}
			reguserList.add(regUser);
		}
		System.out.println("The RegUser data is ready.");
		System.out.println("----------------");
		System.out.println("----------------");
		System.out.println("----------------");
		
		
		FileWriter fileWriterRegUser = null;
		BufferedWriter bufferedWriterRegUser = null;

		try {

			// Append mode, as for the vendor file.
			fileWriterRegUser = new FileWriter(RegUserfileName + "RegUsers.csv",true);
			bufferedWriterRegUser=new BufferedWriter(fileWriterRegUser);

			// Write the CSV file header
			bufferedWriterRegUser.write(RegUserFILE_HEADER.toString());

			// Add a new line separator after the header
			bufferedWriterRegUser.write(NEW_LINE_SEPARATOR);

			// Write the registered user object list to the CSV file
			for (RegUser reguser : reguserList) {
				bufferedWriterRegUser.write(String.valueOf(reguser.RegUser_no));
				bufferedWriterRegUser.write(COMMA_DELIMITER);
				bufferedWriterRegUser.write(reguser.Name);
				bufferedWriterRegUser.write(COMMA_DELIMITER);							
				bufferedWriterRegUser.write(reguser.Address);
				bufferedWriterRegUser.write(COMMA_DELIMITER);
				bufferedWriterRegUser.write(NEW_LINE_SEPARATOR);
			}

		} catch (Exception e) {
			System.out.println("Error in CsvFileWriter !!!");
			e.printStackTrace();
		} finally {

			try {
				bufferedWriterRegUser.flush();
				bufferedWriterRegUser.close();
			} catch (IOException e) {
				System.out.println("Error while flushing/closing fileWriter !!!");
				e.printStackTrace();
			}

		}
		//******************************************Customer************************************************
		int customerTimes = intArgs[3];// customers
		List<Customer> CustomerList = new ArrayList<Customer>();

		// Inclusive bound, so exactly customerTimes customers are created.
		for (int s = 1; s <= customerTimes; s++) {
			Customer customer = new Customer();
			
			CustomerList.add(customer);
		}
		System.out.println("The Customer data is ready.");
		System.out.println("----------------");
		System.out.println("----------------");
		System.out.println("----------------");
		
		FileWriter fileWriterCustomer = null;
		BufferedWriter bufferedWriterCustomer = null;

		try {

			fileWriterCustomer = new FileWriter(CustomerfileName + "Customer.csv",true);
			bufferedWriterCustomer=new BufferedWriter(fileWriterCustomer);

			// Write the CSV file header
			bufferedWriterCustomer.write(CustomerFILE_HEADER.toString());

			// Add a new line separator after the header
			bufferedWriterCustomer.write(NEW_LINE_SEPARATOR);

			// Write the customer object list to the CSV file
			for (Customer customer : CustomerList) {
				bufferedWriterCustomer.write(String.valueOf(customer.Customer_no));
				bufferedWriterCustomer.write(COMMA_DELIMITER);
				bufferedWriterCustomer.write(customer.Name);
				bufferedWriterCustomer.write(COMMA_DELIMITER);							
				bufferedWriterCustomer.write(customer.Address);
				bufferedWriterCustomer.write(COMMA_DELIMITER);
				bufferedWriterCustomer.write(customer.VATNo);
				bufferedWriterCustomer.write(COMMA_DELIMITER);							
				bufferedWriterCustomer.write(String.valueOf(customer.CreditLimit));
				bufferedWriterCustomer.write(COMMA_DELIMITER);	
				bufferedWriterCustomer.write(String.valueOf(customer.DiscountPercentage));
				bufferedWriterCustomer.write(COMMA_DELIMITER);
				bufferedWriterCustomer.write(NEW_LINE_SEPARATOR);
			}

		} catch (Exception e) {
			System.out.println("Error in CsvFileWriter !!!");
			e.printStackTrace();
		} finally {

			try {
				bufferedWriterCustomer.flush();
				bufferedWriterCustomer.close();
			} catch (IOException e) {
				System.out.println("Error while flushing/closing fileWriter !!!");
				e.printStackTrace();
			}

		}
		//******************************************Order************************************************
		int OrderCount = intArgs[4];
		int OrderLineCount = intArgs[5];
		List<Order> OrderList = new ArrayList<Order>();

		// The order count is split in half: this loop creates customer orders and the next creates
		// registered-user orders. With 500 each runs 250 times, and an odd count like 501 still
		// yields 250 plus 250.
		for(int o=1;o<=OrderCount/2;o++){
			Order order = null;
			try {
				order = new Order(OrderLineCount);			
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Only the customer fields are set here; RegUser_no keeps whatever the Order
			// constructor gave it.
			int Customerindex=random.nextInt(CustomerList.size());
			order.Customer_no=CustomerList.get(Customerindex).Customer_no;
			order.Customer_name=CustomerList.get(Customerindex).Name;
			
			// Line indexes run from 0 to OrderLineCount-1, so the Order(OrderLineCount)
			// constructor is expected to build that many lines.
			for(int j=0;j<OrderLineCount;j++){
				int Productindex=random.nextInt(productList.size());
				order.orderlines.get(j).Product_no=productList.get(Productindex).Product_no;
				order.orderlines.get(j).Product_Name=productList.get(Productindex).Name;
				
				// The product's price is overwritten with this line's ListPrice; a product picked
				// by several lines keeps the last one assigned.
				productList.get(Productindex).Price=order.orderlines.get(j).ListPrice;
			}
			OrderList.add(order);
		}
		//******************************************Order2_RegUser************************************************
		for(int o=1;o<=OrderCount/2;o++){
			Order order = null;
			try {
				order = new Order(OrderLineCount);			
			} catch (Exception e) {
				e.printStackTrace();
			}
			int RegUserindex=random.nextInt(reguserList.size());
			// Customer_no is left unset on these orders; the review section uses a null
			// Customer_no to choose RegUser_no as the person key.
			order.RegUser_no=reguserList.get(RegUserindex).RegUser_no;
			
			for(int j=0;j<OrderLineCount;j++){
				int Productindex=random.nextInt(productList.size());
				order.orderlines.get(j).Product_no=productList.get(Productindex).Product_no;
				order.orderlines.get(j).Product_Name=productList.get(Productindex).Name;
				
				productList.get(Productindex).Price=order.orderlines.get(j).ListPrice;
			}
			OrderList.add(order);
		}
		System.out.println("The Order data is ready.");
		System.out.println("----------------");
		System.out.println("----------------");
		System.out.println("----------------");
		//******************************************Invoice************************************************
		int InvoiceCount=intArgs[6];
		
		// InvoiceOfOrder holds the order numbers already chosen; contains is a linear scan, so
		// each draw costs time proportional to the invoices picked so far.
		ArrayList<UUID> InvoiceOfOrder=new ArrayList<UUID>();
		List<Order> InvoiceOfOrderList = new ArrayList<Order>();
		
		int Orderindex=0;
		// Rejection sampling of distinct orders; it ends only if InvoiceCount does not exceed the
		// number of distinct Order_no values, e.g. 250 of the default 500.
		while(InvoiceOfOrder.size()!=InvoiceCount){
			Orderindex = random.nextInt(OrderList.size());	
			if(!InvoiceOfOrder.contains(OrderList.get(Orderindex).Order_no)){
				// Set before the JSON output below, so the written order files show which orders
				// were invoiced.
				OrderList.get(Orderindex).Invoiced="Y";
				InvoiceOfOrder.add(OrderList.get(Orderindex).Order_no);
				InvoiceOfOrderList.add(OrderList.get(Orderindex));
			}
		}
		
		//write for Product and Order as JSON file	
		for(Product p : productList) {
			ProductobjectTojson(p);
		}
		
		for(Order o : OrderList) {
			OrderobjectTojson(o);
		}
		
		for(Order o : InvoiceOfOrderList) {
			// One XML file per invoiced order, built from that order.
			Invoice inv=new Invoice(o);
			jaxbObjectToXML(inv);
		}
		
		System.out.println("The Invoice data is ready.");
		System.out.println("----------------");
		System.out.println("----------------");
		System.out.println("----------------");
		//******************************************Social Network************************************************
		UndirectedGraph<UUID, DefaultEdge> SocialGraph=
				CreateSocialGraph(CustomerList,reguserList);
		System.out.println("The current edges of Social_Graph is "+ SocialGraph.edgeSet().size());
		
		 // groupingBy throws NullPointerException on a null key, so every customer and registered
		 // user needs a non-null Organization here and a non-null University below.
		 Map<String,List<Customer>> CustomerlistGroupBy =
				 CustomerList.stream().collect(Collectors.groupingBy(w -> w.Organization));	 	 
		 Map<String,List<RegUser>> RegUserlistGroupBy=
				 reguserList.stream().collect(Collectors.groupingBy(w -> w.Organization));
		  
		 // Only group keys present among both customers and registered users produce edges.
		 generate_Edges(SocialGraph, CustomerlistGroupBy, RegUserlistGroupBy);
		 System.out.println("The current edges of Social_Graph after grouping by organization is "+ SocialGraph.edgeSet().size());
		  
		// The maps are rebuilt by university on the same graph; organization edges remain, and
		// containsEdge skips pairs that are already linked.
		CustomerlistGroupBy =
				CustomerList.stream().collect(Collectors.groupingBy(w -> w.University));	 	 
		 	
		RegUserlistGroupBy =
					reguserList.stream().collect(Collectors.groupingBy(w -> w.University));
		 
		generate_Edges(SocialGraph, CustomerlistGroupBy, RegUserlistGroupBy);
		System.out.println("The current edges of Social_Graph after grouping by university is "+ SocialGraph.edgeSet().size());

		// The random pass makes as many attempts as there are edges at this point, so it can at
		// most double the edge count.
		generate_Edges(SocialGraph);
		System.out.println("The current edges of Social_Graph after randomly generating edges is "+ SocialGraph.edgeSet().size());
		
		String vertexSource="";
		String vertexTarget="";
		
		// Not wrapped in try/finally, so an IOException while opening the file leaves main.
		FileWriter fileWriterSocialNetwork = new FileWriter(Social_Network + "Social_Network.csv",true);
		BufferedWriter bufferedWriterSocialNetwork=new BufferedWriter(fileWriterSocialNetwork);
		// Write the CSV file header
		bufferedWriterSocialNetwork.write(SocialNetwork_HEADER.toString());
		// Add a new line separator after the header
		bufferedWriterSocialNetwork.write(NEW_LINE_SEPARATOR);
		
		// the edge's string form is "(source : target)" with both vertices as 36-character UUIDs
		for (DefaultEdge de : SocialGraph.edgeSet()) {
			// For "(source : target)", index 0 is "(", the source UUID spans 1 to 36, " : " spans
			// 37 to 39, and the target spans 40 to 75.
			vertexSource=de.toString().substring(1, 37);
			vertexTarget=de.toString().substring(40, 76);
			// Each edge gets its own random creation date.
			String creationDate=generate_Date();
			
			try {
				bufferedWriterSocialNetwork.write(vertexSource) ;
				bufferedWriterSocialNetwork.write(COMMA_DELIMITER);
				bufferedWriterSocialNetwork.write(vertexTarget) ;
				bufferedWriterSocialNetwork.write(COMMA_DELIMITER);
				bufferedWriterSocialNetwork.write(creationDate) ;
				bufferedWriterSocialNetwork.write(NEW_LINE_SEPARATOR);
			} catch (IOException e) {
				e.printStackTrace();
			}	
		}
		try {
			bufferedWriterSocialNetwork.flush();
			bufferedWriterSocialNetwork.close();
			System.out.println("The Social_Network graph data is ready.");
			System.out.println("----------------");
			System.out.println("----------------");
			System.out.println("----------------");
		} catch (IOException e) {
			System.out.println("Error while flushing/closing fileWriter !!!");
			e.printStackTrace();
		}
		//******************************************Review************************************************
		List<Review> RevList=new ArrayList<Review>();
		try {
			int ReviewTimes=intArgs[7];
			
			// One dictionary instance supplies every sentence fragment in the four loops.
			ReviewDictionary rd = new ReviewDictionary();
			for(int r=0;r<ReviewTimes/3;r++){
				Review review=new Review();
				// Any order may be reviewed, invoiced or not; the person key is the order's
				// Customer_no, or RegUser_no when that is null.
				Order ord=getRandomItem(OrderList);
				UUID randomKey1;
				if(ord.Customer_no == null) {
					 randomKey1=ord.RegUser_no;
				}
				else {
					randomKey1=ord.Customer_no;
				}
				
				review.setPersonkey(randomKey1);
				// The line key and product key come from the same order line, so each review ties
				// one person, line and product together.
				Orderline ol= getRandomItem(ord.orderlines);
				review.setOrderLineKey(ol.Line_no);
				review.setProductKey(ol.Product_no);

				String name=ol.Product_Name;
				// Shape: subject, positive verb-object, product name, then a period.
				String value= rd.getRandomSubject()+" "+rd.getRandomVerbObject_P()+" "+name+".";
				review.setReviewText(value);
				RevList.add(review);
			}
			for(int r=0;r<ReviewTimes/3;r++){
				Review review=new Review();
				Order ord=getRandomItem(OrderList);

				UUID randomKey1;
				if(ord.Customer_no == null) {
					 randomKey1=ord.RegUser_no;
				}
				else {
					randomKey1=ord.Customer_no;
				}
				
				review.setPersonkey(randomKey1);
				Orderline ol= getRandomItem(ord.orderlines);
				review.setOrderLineKey(ol.Line_no);
				review.setProductKey(ol.Product_no);

				String name=ol.Product_Name;
				// Shape: product name followed by a positive verb complement.
				String value= name+" "+rd.getRandomVerbComplement_P();
				review.setReviewText(value);
				RevList.add(review);
			}
			for(int r=0;r<ReviewTimes/6;r++){
				Review review=new Review();
				Order ord=getRandomItem(OrderList);

				UUID randomKey1;
				if(ord.Customer_no == null) {
					 randomKey1=ord.RegUser_no;
				}
				else {
					randomKey1=ord.Customer_no;
				}
				
				review.setPersonkey(randomKey1);
				Orderline ol= getRandomItem(ord.orderlines);
				review.setOrderLineKey(ol.Line_no);
				review.setProductKey(ol.Product_no);

				String name=ol.Product_Name;
				// Same shape as the second loop, but with a negative complement.
				String value= name+" "+rd.getRandomVerbComplement_N();
				review.setReviewText(value);
				RevList.add(review);
			}
			for(int r=0;r<ReviewTimes/6;r++){
				Review review=new Review();
				Order ord=getRandomItem(OrderList);

				UUID randomKey1;
				if(ord.Customer_no == null) {
					 randomKey1=ord.RegUser_no;
				}
				else {
					randomKey1=ord.Customer_no;
				}
				
				review.setPersonkey(randomKey1);
				Orderline ol= getRandomItem(ord.orderlines);
				review.setOrderLineKey(ol.Line_no);
				review.setProductKey(ol.Product_no);

				String name=ol.Product_Name;
				// Same shape as the first loop, but with a negative verb-object.
				String value= rd.getRandomSubject()+" "+rd.getRandomVerbObject_N()+" "+name+".";
				review.setReviewText(value);
				RevList.add(review);
			}
		}
		catch (Exception e) {
				e.printStackTrace();
		}
		
		FileWriter fileWriterReview = null;
		BufferedWriter bufferedWriterReview = null;
		try {
		
			// Append mode, as for the other CSV files.
			fileWriterReview = new FileWriter(ReviewfileName + "Review.csv",true);
			bufferedWriterReview=new BufferedWriter(fileWriterReview);
		    // Write the CSV file header
			bufferedWriterReview.write(ReviewFILE_HEADER.toString());

		    // Add a new line separator after the header
			bufferedWriterReview.write(NEW_LINE_SEPARATOR);

		    // Write a new reviews object list to the CSV file
		    for (Review rev : RevList) {
		    	bufferedWriterReview.write(String.valueOf(rev.getPersonkey()));
		    	bufferedWriterReview.write(COMMA_DELIMITER);
		    	bufferedWriterReview.write(String.valueOf(rev.getOrderLineKey()));
		    	bufferedWriterReview.write(COMMA_DELIMITER);							
		    	bufferedWriterReview.write(String.valueOf(rev.getProductKey()));
		    	bufferedWriterReview.write(COMMA_DELIMITER);
		    	// Review text is written as is, after the three key columns.
		    	bufferedWriterReview.write(rev.getReviewText());
		    	bufferedWriterReview.write(NEW_LINE_SEPARATOR);
		    }

		} catch (Exception e) {
			System.out.println("Error in CsvFileWriter !!!");
			e.printStackTrace();
		} finally {
		   
		   try {
			   bufferedWriterReview.flush();
			   bufferedWriterReview.close();
		   } catch (IOException e) {
			   System.out.println("Error while flushing/closing fileWriter !!!");
			   e.printStackTrace();
		   }

		}
	System.out.println("The Review data is ready.");
	System.out.println("----------------");
	System.out.println("----------------");
	System.out.println("----------------");
	System.out.println("All Data is ready!!");
	//******************************************Copyright file************************************************
	File cr =new File(Copyright+"Copyright.txt");
	if(!cr.exists())
	{
    FileWriter fileWriterCr = null;
	BufferedWriter bufferedWriterCr = null;

	try {

		// Append flag has no effect here because the file was just found absent.
		fileWriterCr = new FileWriter(Copyright + "Copyright.txt",true);
		bufferedWriterCr=new BufferedWriter(fileWriterCr);
	   	bufferedWriterCr.append("Copyright (c) 2016 Example Data Group"+ ",http://datagen.example/");
	   	bufferedWriterCr.append(NEW_LINE_SEPARATOR);
	   	bufferedWriterCr.append(" Author: Alex Sample"+" email: alex.sample@mail.example");
    	bufferedWriterCr.newLine();
    	bufferedWriterCr.newLine();
    	bufferedWriterCr.newLine();
    	bufferedWriterCr.append(" Permission is hereby granted, free of charge, to any person obtaining a copy\n"
				+ " of this software and associated documentation files (the \"Software\"), to deal\n"
				+ " in the Software without restriction, including without limitation the rights\n"
				+ " to use, copy, modify, merge, publish, distribute, sublicense, and/or sell\n"
				+ " copies of the Software, and to permit persons to whom the Software is\n"
				+ " furnished to do so, subject to the following conditions:\n"
				+ ""
				+ " The above copyright notice and this permission notice shall be included in\n"
				+ " all copies or substantial portions of the Software.\n"
				+ ""
				+ " THE SOFTWARE IS PROVIDED \"AS IS\", WITHOUT WARRANTY OF ANY KIND, EXPRESS OR\n"
				+ " IMPLIED, INCLUDING BUT NOT LIMITED TO THE WARRANTIES OF MERCHANTABILITY,\n"
				+ " FITNESS FOR A PARTICULAR PURPOSE AND NONINFRINGEMENT. IN NO EVENT SHALL THE\n"
				+ " AUTHORS OR COPYRIGHT HOLDERS BE LIABLE FOR ANY CLAIM, DAMAGES OR OTHER\n"
				+ " LIABILITY, WHETHER IN AN ACTION OF CONTRACT, TORT OR OTHERWISE, ARISING FROM,\n"
				+ " OUT OF OR IN CONNECTION WITH THE SOFTWARE OR THE USE OR OTHER DEALINGS IN THE\n"
				+ " SOFTWARE.\n");
	   	
	   } catch (Exception e) {
		System.out.println("Error in CsvFileWriter !!!");
		e.printStackTrace();
	} finally {
	   
	   try {
		   bufferedWriterCr.flush();
		   bufferedWriterCr.close();
	   } catch (IOException e) {
		   System.out.println("Error while flushing/closing fileWriter !!!");
		   e.printStackTrace();
	   }

	}
}
		
	}
	
	/**
	 * Returns one random line of a resource under /data/: the first pass counts the lines, the
	 * second opens the resource again and skips to the chosen line. The resource must hold at
	 * least one line, or nextInt(0) throws IllegalArgumentException.
	 */
	public static String generate_Text(String filename) throws FileNotFoundException {
		Resource res= new Resource();
		filename = "/data/" +filename;		
		String Text="";
		
		BufferedReader fr = null;
		try {
			fr = res.getResource(filename);
		} catch (IOException e2) {
			e2.printStackTrace();
		}
		/*using LineNumberReader to get the total number of line*/
		LineNumberReader reader = new LineNumberReader(fr);
		int linecount = 0;
		String lineRead = "";
		try {
			// Empty body: reading to the end is enough for getLineNumber to report the total line
			// count.
			while ((lineRead = reader.readLine()) != null) {
				
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		linecount = reader.getLineNumber();
		try {
			reader.close();
		} catch (IOException e) {
			System.out.println("2");
			e.printStackTrace();
		}
		/*Randomly choose one line of the dictionary file, by using a stream*/
		Random randomGenerator = new Random();
        // lineNumber lies in 0 to linecount-1; with 3 lines a draw of 2 skips two lines and
        // returns the third.
        int lineNumber = randomGenerator.nextInt(linecount);
        // try-with-resources closes both the stream and the second reader.
        try (BufferedReader in = res.getResource(filename); Stream<String> lines = in.lines()) {
			Text = lines.skip(lineNumber).findFirst().get();
		} catch (IOException e1) {
			e1.printStackTrace();
		}

		return Text;
	}
	/**
	 * Builds a day/month/year string with no zero padding, e.g. "7/3/" followed by the year.
	 */
	public static String generate_Date() {
		String date="";
		int yearBegin=2015;
		int yearEnd=2016-yearBegin;
		
		int month = 1 + (int) (Math.random() * 12);
		// yearEnd is 1, so (int)(Math.random()*1) is always 0 and the year always equals
		// yearBegin.
		int year = yearBegin+(int) (Math.random() * yearEnd);
		// The day is drawn within YearMonth.lengthOfMonth, so it never exceeds the month's real
		// length, leap-year February included.
		date= (1 + (int) (Math.random() * YearMonth.of(year, month).lengthOfMonth())) + "/"
				+ month+ "/"
				+ year;

		return date;
	}
	/**
	 * Builds a 10-character code of two random uppercase letters followed by eight random digits,
	 * e.g. "KQ04718263".
	 */
	public static String generate_VATno(String VATno) {
		char[] Cvalues = {
		    'A', 'B', 'C', 'D', 'E',
		    'F', 'G', 'H', 'I', 'J',
		    'K', 'L', 'M', 'N', 'O',
		    'P', 'Q', 'R', 'S', 'T',
		    'U', 'V', 'W', 'X', 'Y',
		    'Z'};
		char[] Nvalues = {
		    '0', '1', '2', '3', '4',
		    '5', '6', '7', '8', '9'};

		String vatno="";
		for (int i = 0; i < 2; i++) {
		    int idx = rand.nextInt(Cvalues.length);
		    vatno+=Cvalues[idx];
		}
		for (int i = 0; i < 8; i++) {
		    int idx = rand.nextInt(Nvalues.length);
		    vatno+=Nvalues[idx];
		}
		return vatno;
	}
	
	/**
	 * Returns 1 to 99: nextInt(100) gives 0 to 99, and a 0 is redrawn until nonzero.
	 */
	public static int generate_Integer(){
		Random randomGenerator = new Random();
		int randomInt = randomGenerator.nextInt(100);
		while (randomInt == 0) {
			randomInt = randomGenerator.nextInt(100);
		}
		return randomInt;
	}
	/**
	 * Returns 0 to price-1; price must be positive, or nextInt throws IllegalArgumentException.
	 */
	public static int generate_Price(int price) {
		Random r = new Random();
		int p = r.nextInt(price);// The range of price of materials
		return p;
	}
	
	
	/**
	 * One file per product, named "Product" plus its UUID, in the product directory; writing to
	 * the same name again replaces that file.
	 */
	public static void ProductobjectTojson(Product product) {
		
        UUID fileno=product.Product_no;
    	String filename ="Product"+fileno.toString()+ ".json";

    	String dgdir = JSON_Product;
        String filepath = dgdir + filename;
        ObjectMapper mapper = new ObjectMapper();
 
        try {
        // Java objects to  JSON file - ObjectMapper
       mapper.writeValue(new File(filepath), product);
        } catch (IOException e) {
                e.printStackTrace();
        }
	}
	/**
	 * Creates a new JAXB context and marshaller on each call and writes an indented XML file named
	 * "Invoice" plus the invoice UUID; Invoice must be mappable by JAXB.
	 */
	public static void jaxbObjectToXML(Invoice inv) {
	     try {
	         // JAXB context, javax.xml.bind.JAXBContext
	         JAXBContext context = JAXBContext.newInstance(Invoice.class);
	         // Marshaller, javax.xml.bind.Marshaller
	         Marshaller marshaller = context.createMarshaller();
	         marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
	         
	         UUID fileno=inv.Invoice_no;
	         String dgdir = XML_Invoice;
	         String filename =dgdir+"Invoice"+fileno.toString()+ ".xml";


	         // Write the object to file
	         marshaller.marshal(inv, new File(filename));  // output pretty printed
	     } catch (JAXBException e) {
	         e.printStackTrace();
	     }
	}
	/**
	 * Same scheme as the product writer: one JSON file per order, named "Order" plus its UUID.
	 */
	public static void OrderobjectTojson(Order order) {
		
        UUID fileno=order.Order_no;
    	String filename ="Order"+fileno.toString()+ ".json";

    	String dgdir = JSON_Order;
        String filepath = dgdir + filename;
        ObjectMapper mapper = new ObjectMapper();
 
        try {
        // Java objects to  JSON file - ObjectMapper
       mapper.writeValue(new File(filepath), order);
        } catch (IOException e) {
                e.printStackTrace();
        }
	}
	/**
	 * Returns a whole number from 0 to 100 as a double; for example a draw of 42.6 rounds to 43.0.
	 */
	public static double generate_Percentage(double perc) {

		double d = Math.random() * 100;

		d = Math.round(d);

		return d;
	}
    /**
     * Rounds half-up to the given number of decimals: with places 2, 3.14159 becomes 314.159, then
     * 314, then 3.14. A negative places value throws IllegalArgumentException.
     */
    public static double round(double value, int places) {
        if (places < 0) {
            throw new IllegalArgumentException();
        }

        long factor = (long) Math.pow(10, places);
        value = value * factor;
        long tmp = Math.round(value);
        return (double) tmp / factor;
    }
	
	/**
	 * The list must be non-empty, or nextInt(0) throws IllegalArgumentException.
	 */
	private static <T> T getRandomItem(List<T> list) {
		return list.get(rand.nextInt(list.size()));
	}
	
	/**
	 * SimpleGraph allows no self-loops or parallel edges; adding a vertex that is already present
	 * leaves the graph unchanged.
	 */
	private static UndirectedGraph<UUID, DefaultEdge> CreateSocialGraph(List<Customer> customerlist, List<RegUser> reguserlist){
		UndirectedGraph<UUID, DefaultEdge> SGraph = new SimpleGraph<UUID, DefaultEdge>(DefaultEdge.class);	
		for(Customer cust:customerlist){				
			SGraph.addVertex(cust.Customer_no);
		}
		for(RegUser regUser:reguserlist){				
			SGraph.addVertex(regUser.RegUser_no);
		}
		return SGraph;
	}
	
	/**
	 * For each group key shared by both maps, links every pair of its members, adding up to
	 * n(n-1)/2 edges for n people; 3 people give 3 edges. It mutates the graph it is passed and
	 * returns that same graph.
	 */
	private static UndirectedGraph<UUID, DefaultEdge> generate_Edges(UndirectedGraph<UUID, DefaultEdge> Graph,
			Map<String,List<Customer>> CustomerGroup,Map<String,List<RegUser>> ReguserGroup){
		Set<String> groupedCustomersKeySet= CustomerGroup.keySet();
		Set<String> groupedRegUsersKeySet=ReguserGroup.keySet();
		
		for (String org : groupedCustomersKeySet) {
			if(groupedRegUsersKeySet.contains(org)) {
				List<Customer> custlist= CustomerGroup.get(org);
				List<RegUser> reglist= ReguserGroup.get(org);
				List<UUID> similarlist=new  ArrayList<UUID>();
				for(RegUser regUser:reglist){				
					similarlist.add(regUser.RegUser_no);
				}
				for(Customer Cust:custlist) {
					similarlist.add(Cust.Customer_no);
				}
				
				// connect every pair of persons sharing the same group key
				for (UUID key1 : similarlist) {
					for (UUID key2 : similarlist) {
						// The != is a reference check: each UUID object appears once in
						// similarlist, so it only skips pairing a person with themselves. In an
						// undirected graph containsEdge matches either direction, so (b,a) is
						// skipped after (a,b).
						if(key1!=key2&&!Graph.containsEdge(key1, key2))
							Graph.addEdge(key1, key2);
						}
					}
				}
		}
		return Graph;
	}
	
	/**
	 * by randomly generating edges
	 * @param Graph
	 * @return the specified social network graph
	 */
	private static UndirectedGraph<UUID, DefaultEdge> generate_Edges(UndirectedGraph<UUID, DefaultEdge> Graph){
		// Captured before the loop, so the number of attempts stays fixed even as edges are added.
		int EdgeSize=Graph.edgeSet().size();
		Random randomGenerator = new Random();
        UUID randomKey1,randomKey2;
        List<UUID> KeyList=new ArrayList<UUID>(Graph.vertexSet());
        for(int i=0;i<EdgeSize;i++) {
        	randomKey1=KeyList.get(randomGenerator.nextInt(KeyList.size()));
        	randomKey2=KeyList.get(randomGenerator.nextInt(KeyList.size()));
			  	// Drawing the same index twice yields the same reference, which is skipped; such
			  	// draws and existing pairs leave fewer new edges than attempts.
			  	if(randomKey1!=randomKey2&&!Graph.containsEdge(randomKey1, randomKey2))
					Graph.addEdge(randomKey1, randomKey2);
			}
        return Graph;
	}
	
	
}
