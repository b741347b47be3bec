/*
 * Generates an order with a random UUID, a generated date and a given number of generated lines,
 * summing their amounts into order totals. Customer and user fields stay at their defaults for the
 * caller to set.
 */
package com.zenmenia;

import com.meltedex.DataGenerator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Order{
	public UUID Order_no = null;
	public UUID Customer_no=null;
	public UUID RegUser_no=null;
	public String Customer_name="";
	public String Orderdate;
	public String Invoiced = "N";
	public double TotalSalesprice=0;
	public double TotalVAT=0;
	public double TotAmount=0;
	public List<Orderline> orderlines = null;
	
	public Order(int NoOfOrderLines) throws ClassNotFoundException, IOException {
		Order_no = UUID.randomUUID();
		this.Orderdate = DataGenerator.generate_Date();
		Invoiced = "N";
		
		orderlines = new ArrayList<Orderline>();
		for (int i = 0; i < NoOfOrderLines; i++) {
			Orderline ol = new Orderline();
			orderlines.add(ol);			
			// Totals add the already rounded line amounts and are then rounded again, so 10.50 and
			// 20.25 give 30.75; zero lines leave every total at 0.
			this.TotalSalesprice=this.TotalSalesprice+ol.OrderlineSalesPrice;
			this.TotalVAT=this.TotalVAT+ol.OrderlineVAT;
		}
		this.TotalSalesprice=DataGenerator.round(TotalSalesprice,2);
		this.TotalVAT=DataGenerator.round(TotalVAT,2);
		this.TotAmount=DataGenerator.round(TotalSalesprice+TotalVAT,2);		
	}
}
