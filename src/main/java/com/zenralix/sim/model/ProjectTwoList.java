/*
 * Holds one project list entry with partner count, image link, title, blurb, end date, amount
 * raised, id and funding duration as Strings, and days left as an int. The getters and setters
 * only store and return values. day is not computed here from fundingEndDate or
 * fundingDurationInDays.
 */
package com.zenralix.sim.model;

public class ProjectTwoList {
	/**
	 * A String, so counting or comparing partner numbers needs parsing first.
	 */
	private String partnerNum;//合作者数量
	private String projectImageLink;//项目图片地址
	private String projectTitle;//项目标题
	private String shortBlurb;//项目描述
	private String fundingEndDate;
	private String raisefunds;//筹款金额
	private String projectId;
	private String fundingDurationInDays;
	/**
	 * A primitive int that defaults to 0, so a row whose day was never set looks the same as one
	 * with zero days left.
	 */
	private int day;//剩余天数
	public String getFundingDurationInDays() {
		return fundingDurationInDays;
	}
	public void setFundingDurationInDays(String fundingDurationInDays) {
		this.fundingDurationInDays = fundingDurationInDays;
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
	public String getShortBlurb() {
		return shortBlurb;
	}
	public void setShortBlurb(String shortBlurb) {
		this.shortBlurb = shortBlurb;
	}
	public String getFundingEndDate() {
		return fundingEndDate;
	}
	public void setFundingEndDate(String fundingEndDate) {
		this.fundingEndDate = fundingEndDate;
	}
	public String getRaisefunds() {
		return raisefunds;
	}
	public void setRaisefunds(String raisefunds) {
		this.raisefunds = raisefunds;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getPartnerNum() {
		return partnerNum;
	}
	public void setPartnerNum(String partnerNum) {
		this.partnerNum = partnerNum;
	}
	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}
	
	
}
