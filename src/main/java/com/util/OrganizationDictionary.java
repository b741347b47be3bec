/*
 * Builds an index from country to companies out of a classpath file whose fields are separated by
 * two spaces, then serves random picks from it and reverse lookups by company name. The map and
 * its key set are static, so every instance reads and writes the same data. The random-key methods
 * read KeySet, which is null until a load has finished reading the whole file.
 */
package com.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class OrganizationDictionary {

    private final static String SEPARATOR = "  ";
 	
    private final static String fileName = "/data/companiesByCountry.txt";
    	   
	private static Random rand = new Random();
    
    private static Map<String, List<String>> companiesByCountry = new HashMap<String, List<String>>();
    
    private static Set<String> KeySet;
 
    public OrganizationDictionary() {
        load(fileName);
    }
 
    private void load(String fileName) {
        try (BufferedReader dicAllCompanies = new BufferedReader(new InputStreamReader(OrganizationDictionary.class.getResourceAsStream(fileName),"UTF-8"))) {
             
            String line;
            
            while ((line = dicAllCompanies.readLine()) != null) {
            	// A line "X  Y" splits into data[0]="X" and data[1]="Y"; a line without the
            	// two-space separator has one element, so reading data[1] throws
            	// ArrayIndexOutOfBoundsException.
            	String [] data =line.split(SEPARATOR);
            	String countryName=data[0];
            	String CompanyName=data[1];
            	
            	if (!companiesByCountry.keySet().contains(countryName)) {
            		List<String> NewList = new ArrayList<String>();
            		NewList.add(CompanyName);
                    companiesByCountry.put(countryName,NewList);
            	} else {
            		companiesByCountry.get(countryName).add(CompanyName);
            	}     		
            }
            
            KeySet  = companiesByCountry.keySet();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public String getKey(String value) {
        // Returns the first country whose list contains the value, in HashMap iteration order, or
        // null if none does.
        for (String key : companiesByCountry.keySet()) {
            if (companiesByCountry.get(key).contains(value))
            {
               return key;
            }
        }
        return null;
    }
    
	  public  String getRandomKey() {
		 	List<String> keysAsArray = new ArrayList<String>(KeySet);
	        return keysAsArray.get(rand.nextInt(keysAsArray.size()));
	  }

	  public  String getRandomItem() {
		  // Picks a country first and then a company within it, so with one company in A and four
		  // in B, the A company comes up half the time and each B company one time in eight.
		  String key = getRandomKey();
		  List<String> keysAsArray = companiesByCountry.get(key);		  
		  return keysAsArray.get(rand.nextInt(keysAsArray.size()));
	  }
	  
	  public  String getRandomItem(String key) {
		  List<String> keysAsArray = companiesByCountry.get(key);
		  return keysAsArray.get(rand.nextInt(keysAsArray.size()));
	  }


}
