/*
 * Holds a single review in private fields behind plain getters and setters that store whatever
 * they are given, null included, with no validation. No constructor fills the fields, so each
 * starts null.
 */
package com.zenmenia;

import java.util.UUID;

public class Review {
	
	private UUID Personkey;
	private UUID OrderKey;
	private UUID OrderLineKey;
	private UUID ProductKey;
	private String SentenceType;
	private String Attitude;
	private String ReviewText;
	
	/**
	 * Bean introspection takes property names from accessors, so this property is personkey with a
	 * lowercase k, unlike orderKey or productKey.
	 */
	public UUID getPersonkey() {
		return Personkey;
	}
	public void setPersonkey(UUID personkey) {
		this.Personkey = personkey;
	}
	public UUID getOrderKey() {
		return OrderKey;
	}
	public void setOrderKey(UUID orderKey) {
		this.OrderKey = orderKey;
	}
	public UUID getOrderLineKey() {
		return OrderLineKey;
	}
	public void setOrderLineKey(UUID orderLineKey) {
		this.OrderLineKey = orderLineKey;
	}
	public UUID getProductKey() {
		return ProductKey;
	}
	public void setProductKey(UUID productKey) {
		this.ProductKey = productKey;
	}
	public String getSentenceType() {
		return SentenceType;
	}
	public void setSentenceType(String sentenceType) {
		this.SentenceType = sentenceType;
	}
	public String getAttitude() {
		return Attitude;
	}
	public void setAttitude(String attitude) {
		this.Attitude = attitude;
	}
	public String getReviewText() {
		return ReviewText;
	}
	public void setReviewText(String reviewText) {
		this.ReviewText = reviewText;
	}

	
}
