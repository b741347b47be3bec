/*
 * Represents a generated registered user built like Customer, with a random UUID and address,
 * organization and university drawn from DataGenerator. The name joins first and last names with
 * no space; Age stays 25 and language stays null.
 */
package com.zenmenia;

import com.meltedex.DataGenerator;

import java.io.IOException;
import java.util.UUID;

public class RegUser{
	public UUID RegUser_no = null;
	public String Name;
	public String Address;
	public String Organization;
	public String University;
	public String language;
	public int Age;

	//generate data for the social media user
	public RegUser() throws IOException{
		Name="1";
		RegUser_no = UUID.randomUUID();		
		Age = 25;

		Name=DataGenerator.FirstName.getRandomName()+ DataGenerator.LastName.getRandomName();
				
		Address=DataGenerator.AddressName.getRandomName();
		
		Organization=DataGenerator.OrganizationDic.getRandomItem();
		
		University=DataGenerator.UniversitiesDic.getRandomItem();
	}
}
