/*
 * Generates a product with a random UUID, a dictionary name, and a generated vendor product number
 * and price. The placeholder values are overwritten, and Vendor_no stays null unless it is set
 * elsewhere.
 */
package com.zenmenia;

import com.meltedex.DataGenerator;

import java.io.IOException;
import java.util.UUID;

public class Product{
	public UUID Product_no = null;
	public UUID Vendor_no=null;
	public String Name;
	public int Vendor_prod_no;	
	public int Price;
	
	//generate data for the product object
	public Product() throws IOException, ClassNotFoundException{
		Product_no = UUID.randomUUID();
		Name="1";
		Vendor_prod_no = 1;		
		Price = 100;
		Name=DataGenerator.ProductName.getRandomName();
		Vendor_prod_no = DataGenerator.generate_Integer();
		Price=DataGenerator.generate_Price(Price);
	}
}
