/*
 * Loads five classpath word lists into one static map when constructed, each under a short type
 * code, and returns a random line from a chosen list on request. Each list is filled by its own
 * loader, and the getters only read the map. They need a constructor to have run first: before
 * that the lookup returns null and the getter throws NullPointerException. Because the map is
 * static, every instance shares it, and a later construction replaces each list with a fresh one.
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

public class ReviewDictionary {
	
	/**
	 * Map keys; each pairs with one file below and one getter, for example PVO with fileName2 and
	 * getRandomVerbObject_P.
	 */
	private final static String FileType1 = "S";
	private final static String FileType2 = "PVO";
	private final static String FileType3 = "PVC";
	private final static String FileType4 = "NVO";
	private final static String FileType5 = "NVC";
	
	
    public static final String fileName1 = "/data/Subject.txt";

    public static final String fileName2 = "/data/VerbObject_P.txt";

    public static final String fileName3 = "/data/VerbComplement_P.txt";

    public static final String fileName4 = "/data/VerbObject_N.txt";
        
    public static final String fileName5 = "/data/VerbComplement_N.txt";
       

	/**
	 * Shared by all instances; a key is present only after its loader has read the file without an
	 * IOException.
	 */
	private static Map<String, List<String>> ReviewDic = new HashMap<String, List<String>>();
	
    private static  Random rand = new Random();
    

    /**
     * Load order does not matter to the getters, since each list sits under its own key.
     */
    public ReviewDictionary() {
        loadf1(fileName1);

        loadf2(fileName2);

        loadf3(fileName3);

        loadf4(fileName4);

        loadf5(fileName5);
    }

    /**
     * Each loader reads a whole resource as UTF-8 into a new list and puts it under its key only
     * after reaching end of stream, so a read failure leaves any earlier list in place. A missing
     * resource makes getResourceAsStream return null, and the reader constructor then throws
     * NullPointerException, which the IOException handler does not catch.
     */
    private void loadf1(String fileName1) {
        try (BufferedReader dicSubject = new BufferedReader(new InputStreamReader(ReviewDictionary.class.getResourceAsStream(fileName1),"UTF-8"))) {
            List<String> Type1List = new ArrayList<String>();
            String lineSubject;           
            while ((lineSubject = dicSubject.readLine()) != null) {
            	Type1List.add(lineSubject);
            }
            ReviewDic.put(FileType1,Type1List);            
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void loadf2(String fileName2) {
        try (BufferedReader dicVerbObject = new BufferedReader(new InputStreamReader(ReviewDictionary.class.getResourceAsStream(fileName2),"UTF-8"))) {

            List<String> Type2List = new ArrayList<String>();
            String lineVerbObject;           
            while ((lineVerbObject = dicVerbObject.readLine()) != null) {
            	Type2List.add(lineVerbObject);
            }
            ReviewDic.put(FileType2,Type2List);            
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private void loadf3(String fileName3) {
        try (BufferedReader dicVerbComplement = new BufferedReader(new InputStreamReader(ReviewDictionary.class.getResourceAsStream(fileName3),"UTF-8"))) {

            List<String> Type3List = new ArrayList<String>();
            String lineVerbComplement;           
            while ((lineVerbComplement = dicVerbComplement.readLine()) != null) {
            	Type3List.add(lineVerbComplement);
            }
            ReviewDic.put(FileType3,Type3List);            
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private void loadf4(String fileName4) {
        try (BufferedReader dicVerbObject = new BufferedReader(new InputStreamReader(ReviewDictionary.class.getResourceAsStream(fileName4),"UTF-8"))) {

            List<String> Type4List = new ArrayList<String>();
            String lineVerbObject;           
            while ((lineVerbObject = dicVerbObject.readLine()) != null) {
            	Type4List.add(lineVerbObject);
            }
            ReviewDic.put(FileType4,Type4List);            
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    private void loadf5(String fileName5) {
        try (BufferedReader dicVerbComplement = new BufferedReader(new InputStreamReader(ReviewDictionary.class.getResourceAsStream(fileName5),"UTF-8"))) {

            List<String> Type5List = new ArrayList<String>();
            String lineVerbComplement;           
            while ((lineVerbComplement = dicVerbComplement.readLine()) != null) {
            	Type5List.add(lineVerbComplement);
            }
            ReviewDic.put(FileType5,Type5List);            
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Uniform pick: each line of an n-line list has probability 1/n, and an empty resource makes
     * nextInt(0) throw IllegalArgumentException. The four getters below work the same way on their
     * own keys.
     */
    public  String getRandomSubject() {
  	  List<String> keysAsArray = ReviewDic.get(FileType1);		  
		  return keysAsArray.get(rand.nextInt(keysAsArray.size()));
    }
    
    public  String getRandomVerbObject_P() {
    	  List<String> keysAsArray = ReviewDic.get(FileType2);		  
    	  return keysAsArray.get(rand.nextInt(keysAsArray.size()));
    }

    public  String getRandomVerbComplement_P() {
    	  List<String> keysAsArray = ReviewDic.get(FileType3);		  
    	  return keysAsArray.get(rand.nextInt(keysAsArray.size()));
    }
    
    public  String getRandomVerbObject_N() {
    	  List<String> keysAsArray = ReviewDic.get(FileType4);		  
    	  return keysAsArray.get(rand.nextInt(keysAsArray.size()));
    }

    public  String getRandomVerbComplement_N() {
    	  List<String> keysAsArray = ReviewDic.get(FileType5);		  
    	  return keysAsArray.get(rand.nextInt(keysAsArray.size()));
    }

    
	
}
