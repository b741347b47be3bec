/*
 * Represents an invoice derived from one Order, marked as a JAXB root element named Invoice. The
 * copying constructor takes identifiers, date, customer name and totals from the order. It turns
 * each Orderline into an Invoiceline field by field, so later changes to the order do not reach
 * the invoice.
 */
package com.zenmenia;

import com.meltedex.DataGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "Invoice")
public class Invoice{
	public UUID Invoice_no = null;
	public UUID Order_no = null;
	public UUID Customer_no=null;
	public UUID RegUser_no=null;
	public String Invoice_date="";
	public String Customer_name="";
	public String Address="";
	public double InvoiceAmount=0;
	public double InvoiceVAT=0;
	public double TotAmount=0;
	public List<Invoiceline> invoicelines = null;
	
	/**
	 * JAXB needs a no-argument constructor to create instances when unmarshalling.
	 */
	public Invoice() {		
	}
	
	/**
	 * order.orderlines must be non-null, or the loop throws NullPointerException. The totals are
	 * copied, not recomputed. Address is drawn at random rather than taken from the order.
	 */
	public Invoice(Order order) throws ClassNotFoundException, IOException, InstantiationException {
		Invoice_no = UUID.randomUUID();
		this.Order_no = order.Order_no;
		this.Invoice_date = order.Orderdate;
		this.Customer_no = order.Customer_no;
		this.RegUser_no = order.RegUser_no;
		this.Customer_name=order.Customer_name;
		this.Address=DataGenerator.AddressName.getRandomName();
		this.InvoiceAmount=order.TotalSalesprice;
		this.InvoiceVAT=order.TotalVAT;
		this.TotAmount=order.TotAmount;
		invoicelines = new ArrayList<Invoiceline>();
		// Lines keep the order's list order, and an order with no lines gives an empty, non-null
		// list. Orderline's int ListPrice widens to double here.
		for (Orderline ol : order.orderlines) {
			Invoiceline il = new Invoiceline();			
			il.Line_no=ol.Line_no;
			il.Product_no = ol.Product_no; 
			il.Pcs=ol.Pcs;
			il.ListPrice=ol.ListPrice;
			il.DiscountPercentage=ol.DiscountPercentage;
			il.SalesPrice=ol.SalesPrice;
			il.OrderlineSalesPrice=ol.OrderlineSalesPrice;
			il.VATPercentage=ol.VATPercentage;
			il.OrderlineVAT=ol.OrderlineVAT;
			il.OrderlineTotAmount=ol.OrderlineTotAmount;
			this.invoicelines.add(il);
		}
	}
}
