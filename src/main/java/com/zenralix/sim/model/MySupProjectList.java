/*
 * Carries one supported-project entry: the project's id, image and title, together with the pledge
 * amount, description, shipping details, address and Backerstate attached to it. All values are
 * Strings that the setters store unchanged, with no validation or defaults, so unset fields read
 * back as null.
 */
package com.zenralix.sim.model;

/**
 * 我已经支持的项目
 * 
 */
public class MySupProjectList {
	private String projectId;
	private String projectImageLink;//项目图片地址
	private String projectTitle;//项目标题
	private String pledgeAmount;
	private String description;
	/**
	 * The field name is capitalized, and its accessors are getBackerstate and setBackerstate. The
	 * setter assigns without this because its parameter differs only in case.
	 */
	private String Backerstate;
	private String shippingDetails;
	private String address;
	
	

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectImageLink() {
		return projectImageLink;
	}

	public void setProjectImageLink(String projectImageLink) {
		this.projectImageLink = projectImageLink;
	}

	public String getProjectTitle() {
		return projectTitle;
	}

	public void setProjectTitle(String projectTitle) {
		this.projectTitle = projectTitle;
	}

	public String getPledgeAmount() {
		return pledgeAmount;
	}

	public void setPledgeAmount(String pledgeAmount) {
		this.pledgeAmount = pledgeAmount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getShippingDetails() {
		return shippingDetails;
	}

	public void setShippingDetails(String shippingDetails) {
		this.shippingDetails = shippingDetails;
	}

	public String getBackerstate() {
		return Backerstate;
	}

	public void setBackerstate(String backerstate) {
		Backerstate = backerstate;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

}
