/*
 * Plain data holder that Invoice fills field by field from an Orderline; its constructor does
 * nothing but declares checked exceptions that callers must handle.
 */
package com.zenmenia;

import java.util.UUID;

public class Invoiceline {
	public UUID Line_no = null;
	public UUID Product_no = null;
	public int Pcs=0;
	public double ListPrice=0;
	public double DiscountPercentage=0;
	public double SalesPrice=0;
	public double OrderlineSalesPrice=0;
	public double VATPercentage=0;
	public double OrderlineVAT=0;
	public double OrderlineTotAmount=0;
	
	public Invoiceline() throws ClassNotFoundException, InstantiationException{	  		
	}
    	
}
