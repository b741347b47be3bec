/*
 * Builds an index from country to universities out of a classpath file of country, university and
 * city fields separated by two spaces. It returns random universities, or the country that lists a
 * given one. The map and key set are static and shared by every instance. getRandomKey depends on
 * KeySet, which is set only after a load reads the whole file.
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

public class UniversitiesDictionary {
	
	private final static String SEPARATOR = "  ";
 
    private final static String fileName = "/data/universities.txt";
    	   
	private static Random rand = new Random();
    
    private static Map<String, List<String>> UniversitiesByCountry = new HashMap<String, List<String>>();
    
    private static Set<String> KeySet; 
 
    public UniversitiesDictionary() {
        load(fileName);
    }
 
    private void load(String fileName) {
        try (BufferedReader dicAllInstitutes = new BufferedReader(new InputStreamReader(UniversitiesDictionary.class.getResourceAsStream(fileName),"UTF-8"))) {
             
            String line;
            
            while ((line = dicAllInstitutes.readLine()) != null) {
            	// Each line needs at least three fields: "X  Y  Z" gives country X and university
            	// Y, and fewer fields throw ArrayIndexOutOfBoundsException before anything from
            	// that line is stored.
            	String [] data =line.split(SEPARATOR);
            	String countryName=data[0];
            	String UniversityName=data[1];
            	String cityName=data[2];
            	
            	if (!UniversitiesByCountry.keySet().contains(countryName)) {
            		List<String> NewList = new ArrayList<String>();
            		NewList.add(UniversityName);
            		UniversitiesByCountry.put(countryName,NewList);
            	} else {
            		UniversitiesByCountry.get(countryName).add(UniversityName);
            	}     		
            }
            KeySet = UniversitiesByCountry.keySet();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
	  public  String getRandomKey() {
		  	List<String> keysAsArray = new ArrayList<String>(KeySet);
	        return keysAsArray.get(rand.nextInt(keysAsArray.size()));
	  }

	  /**
	   * The country is chosen first and then a university within it, so universities in countries
	   * with short lists are picked more often than those in countries with long lists.
	   */
	  public  String getRandomItem() {
		  String key = getRandomKey();
		  List<String> keysAsArray = UniversitiesByCountry.get(key);		  
		  return keysAsArray.get(rand.nextInt(keysAsArray.size()));
	  }
	  
	  public String getKey(String value) {
	        for (String key : UniversitiesByCountry.keySet()) {
	            if (UniversitiesByCountry.get(key).contains(value))
	            {
	               return key;
	            }
	        }
	        return null;
	    }

	}
