/*
 * Describes one way to take part in a project. It pairs a pledge amount with a description,
 * shipping details, an estimated delivery date, a quantity-limit flag, RPle and a count held in
 * payPeole.
 */
package com.zenralix.sim.model;

/**
 * 参与方式
 *
 */
public class Participant {
	private String pledgeAmount;//回报额
	/**
	 * The only non-String field; it starts at 0, so an object on which setPayPeole was never
	 * called reports zero rather than null.
	 */
	private int payPeole = 0;//支持人数
	private String RPle;
	private String description;
	/**
	 * A String rather than a boolean; the value is stored unchanged and nothing here interprets
	 * it.
	 */
	private String isLimitQuantity;//是否限定份额
	private String shippingDetails;
	private String estimatedDeliveryDate;
	
	
	public String getEstimatedDeliveryDate() {
		return estimatedDeliveryDate;
	}
	public void setEstimatedDeliveryDate(String estimatedDeliveryDate) {
		this.estimatedDeliveryDate = estimatedDeliveryDate;
	}
	public String getShippingDetails() {
		return shippingDetails;
	}
	public void setShippingDetails(String shippingDetails) {
		this.shippingDetails = shippingDetails;
	}
	public String getIsLimitQuantity() {
		return isLimitQuantity;
	}
	public void setIsLimitQuantity(String isLimitQuantity) {
		this.isLimitQuantity = isLimitQuantity;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getRPle() {
		return RPle;
	}
	public void setRPle(String rPle) {
		RPle = rPle;
	}
	public String getPledgeAmount() {
		return pledgeAmount;
	}
	public void setPledgeAmount(String pledgeAmount) {
		this.pledgeAmount = pledgeAmount;
	}
	public int getPayPeole() {
		return payPeole;
	}
	public void setPayPeole(int payPeole) {
		this.payPeole = payPeole;
	}
	
	
}
