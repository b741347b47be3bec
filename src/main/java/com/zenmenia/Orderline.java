/*
 * Generates one order line. Count, list price, discount and VAT rate come from DataGenerator, and
 * the sales price, line amount, VAT and total are derived from them. Each derived value is rounded
 * to two decimals before the next step uses it.
 */
package com.zenmenia;

import com.meltedex.DataGenerator;

import java.util.UUID;

public class Orderline {
	public UUID Line_no = null;
	public UUID Product_no = null;
	public String Product_Name = null;
	public int ListPrice = 100;
	public int Pcs=0;
	public double DiscountPercentage=0;
	public double SalesPrice=0;
	public double OrderlineSalesPrice=0;
	public double VATPercentage=0;
	public double OrderlineVAT=0;
	public double OrderlineTotAmount=0;
	
	public Orderline() throws ClassNotFoundException{ 
		//generate data for the orderlines
		Line_no = UUID.randomUUID();
		Pcs = 0;
		OrderlineSalesPrice=0;
		ListPrice=100;
		DiscountPercentage=0;
		SalesPrice=0;
		VATPercentage=0;
		OrderlineVAT=0;
		OrderlineTotAmount=0;
						
		//generate pcs
		Pcs=DataGenerator.generate_Integer();
		
		//generate price
		ListPrice=DataGenerator.generate_Price(ListPrice);
		
		//generate discount
		DiscountPercentage=DataGenerator.generate_Percentage(DiscountPercentage);
		
		// With list price 200 and discount 25, SalesPrice is 200 × 0.75 = 150.0; Pcs 3 then gives
		// 450.0, VAT 20 gives 90.0 and the total is 540.0.
		SalesPrice = ListPrice * (1-DiscountPercentage / 100.0d);
		SalesPrice=DataGenerator.round(SalesPrice,2);
				
		OrderlineSalesPrice=SalesPrice*Pcs;
		OrderlineSalesPrice=DataGenerator.round(OrderlineSalesPrice,2);
		
		//generate VAT
		VATPercentage=DataGenerator.generate_Percentage(VATPercentage);
		OrderlineVAT=OrderlineSalesPrice*(VATPercentage/100);
		OrderlineVAT=DataGenerator.round(OrderlineVAT,2);
		OrderlineTotAmount=OrderlineSalesPrice+OrderlineVAT;
		OrderlineTotAmount=DataGenerator.round(OrderlineTotAmount,2);

	}
    	
}
