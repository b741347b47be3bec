/*
 * Opens a classpath resource relative to this class as a reader in the platform default charset;
 * callers must close it.
 */
package com.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Resource {
	
	public BufferedReader getResource(String Filename) throws IOException{
		InputStream is = this.getClass().getResourceAsStream(Filename);
		BufferedReader br = new BufferedReader(new InputStreamReader(is));
      
        return br;
	}
}
