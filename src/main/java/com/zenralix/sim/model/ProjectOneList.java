/*
 * Holds one project list entry: goal, image link, title, blurb, end date, amount raised and id as
 * Strings, plus days left as an int and a percent as a double. Values are only stored and
 * returned. Nothing here derives day from fundingEndDate or persent from raisefunds and fundGoal,
 * so whoever fills the object must compute and set them.
 */
package com.zenralix.sim.model;

public class ProjectOneList {
	private String fundGoal;
	private String projectImageLink;//项目图片地址
	private String projectTitle;//项目标题
	private String shortBlurb;//项目描述
	private String fundingEndDate;
	private String raisefunds;//筹款金额
	private String projectId;
	/**
	 * Primitive, so an unset value reads 0 rather than null and cannot be told apart from a real
	 * zero.
	 */
	private int day;//剩余天数
	private double persent;//百分比
	
	public String getFundGoal() {
		return fundGoal;
	}
	public void setFundGoal(String fundGoal) {
		this.fundGoal = fundGoal;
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
	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}
	public double getPersent() {
		return persent;
	}
	public void setPersent(double persent) {
		this.persent = persent;
	}
	
	
}
