/*
 * Reads a classpath text resource line by line into a list when constructed, then returns
 * uniformly random entries from it. Each instance keeps its own list, but all instances share one
 * static Random.
 */
package com.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class NameDictionary{
	
	public NameDictionary(String fileName) {
		load(fileName);
	}
	
	   private static Random rand = new Random();
	  
	   public List<String> Names = new ArrayList<String>();
	   
	    private void load(String fileName) {
	        try (InputStream is = NameDictionary.class.getResourceAsStream(fileName)) {
				BufferedReader br = new BufferedReader(new InputStreamReader(is,"UTF-8"));
				String line;
				while ((line = br.readLine()) != null) {
					this.Names.add(line);	    	
			    }    
	        } catch (IOException e) {
	            e.printStackTrace();
	        }
	    }

		public  String getRandomName() {
			// An empty list makes nextInt(0) throw IllegalArgumentException.
			return Names.get(rand.nextInt(Names.size()));
		}
}
