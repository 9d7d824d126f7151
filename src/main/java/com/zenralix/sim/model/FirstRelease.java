/*
 * Plain holder for one first-release detail. Most fields are strings, and percent is an int. Seven
 * fields have setters only and cannot be read back through this class: firstCampaignId, title,
 * state, images, userId, projectId and shippingDetails. The rest have both a getter and a setter.
 */
package com.zenralix.sim.model;

/**
 * 首发详情
 */
public class FirstRelease {
	private String firstCampaignId;
	private String title;//标题
	private String perPrice;//单价
	private String state;
	private String num;//总数
	private String description;
	private String images;//图片地址
	private String userId;
	private String projectId;
	private String sellQuantity;//已售
	private String shippingDetails;
	private String name;
	private String location;//所在地
	/**
	 * This is a whole number, so any fraction has to be dropped or rounded before setPercent is
	 * called.
	 */
	private int percent;//百分比

	public void setFirstCampaignId(String firstCampaignId) {
		this.firstCampaignId = firstCampaignId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getPerPrice() {
		return perPrice;
	}

	public void setPerPrice(String perPrice) {
		this.perPrice = perPrice;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getSellQuantity() {
		return sellQuantity;
	}

	public void setSellQuantity(String sellQuantity) {
		this.sellQuantity = sellQuantity;
	}

	public void setShippingDetails(String shippingDetails) {
		this.shippingDetails = shippingDetails;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public int getPercent() {
		return percent;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}

}
