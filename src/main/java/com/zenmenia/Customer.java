/*
 * Represents one synthetic customer. Its constructor takes the identifier from UUID.randomUUID and
 * most other fields from DataGenerator; Age stays 25 and language stays null.
 */
package com.zenmenia;

import com.meltedex.DataGenerator;

import java.io.IOException;
import java.util.UUID;

public class Customer{
	public UUID Customer_no = null;
	public String VATNo;
	public String Name; 
	public String Address;
	public String Organization;
	public String University;
	public int CreditLimit;
	public int Age;
	public double DiscountPercentage;
	public String language;
	
	//generate data for the customer object
	public Customer() throws IOException{
		VATNo="1";
		Name="1";
		Customer_no = UUID.randomUUID();
		CreditLimit = 1;
		Age = 25;
		DiscountPercentage=1;

		VATNo=DataGenerator.generate_VATno(VATNo);
		
		// First and last names are joined with no space between them.
		Name=DataGenerator.FirstName.getRandomName()+ DataGenerator.LastName.getRandomName();
		
		CreditLimit=DataGenerator.generate_Integer();

		DiscountPercentage=DataGenerator.generate_Percentage(DiscountPercentage);
		
		Address=DataGenerator.AddressName.getRandomName();
		
		Organization=DataGenerator.OrganizationDic.getRandomItem();
		
		University=DataGenerator.UniversitiesDic.getRandomItem();
	}
}
