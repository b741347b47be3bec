package com.zenmenia;

public class Social_network {

	/**
	 * The constructor is package-private, so only classes in com.zenmenia can create an instance.
	 */
	Social_network(){
	}
	
}
