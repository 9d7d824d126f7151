/*
 * Plain holder for one entry of a first-release listing. Prices and counts are kept as strings as
 * received, except rest, which is an int. sellQuantity and name have setters but no getters, so
 * only the other fields can be read back.
 */
package com.zenralix.sim.model;

/**
 * 首发一览
 */
public class FirstCampaign {
	private String firstCampaignId;
	private String title;//标题
	private String perPrice;//单价
	private String num;//总数
	private String description;
	private String images;//图片地址
	private String sellQuantity;//已售
	private String name;
	/**
	 * Defaults to 0 until setRest is called.
	 */
	private int rest;//剩余

	public String getFirstCampaignId() {
		return firstCampaignId;
	}

	public void setFirstCampaignId(String firstCampaignId) {
		this.firstCampaignId = firstCampaignId;
	}

	public String getTitle() {
		return title;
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

	public String getImages() {
		return images;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public void setSellQuantity(String sellQuantity) {
		this.sellQuantity = sellQuantity;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getRest() {
		return rest;
	}

	public void setRest(int rest) {
		this.rest = rest;
	}

}
