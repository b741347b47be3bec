/*
 * Generates a vendor with a random UUID and a VAT number, company name and discount supplied by
 * DataGenerator; the placeholders set first are either passed to the generator or replaced.
 */
package com.zenmenia;

import com.meltedex.DataGenerator;

import java.io.IOException;
import java.util.UUID;

public class Vendor{
	public UUID Vendor_no = null;
	public String VATNo;
	public String Name; 
	public double DiscountPercentage;
	
	public Vendor() throws ClassNotFoundException, IOException{
		Vendor_no = UUID.randomUUID();
		VATNo="1";
		Name="1";
		DiscountPercentage=1;
		VATNo=DataGenerator.generate_VATno(VATNo);
		Name=DataGenerator.CompanyName.getRandomName();
		DiscountPercentage=DataGenerator.generate_Percentage(DiscountPercentage);
	}
}
