/*
 * Holds one project's summary row: id, image link, title, end date, goal, start date, state,
 * amount raised and percent. Each field has a plain getter and setter and nothing is computed or
 * checked. Every value, including the money amounts, dates and percent, is kept as a String
 * exactly as set, so any parsing or formatting happens in the code that fills or reads the object.
 */
package com.zenralix.sim.model;

/**
 * 我已经发布的项目
 * 
 */
public class MyProjectList {
	private String projectId;
	private String projectImageLink;//项目图片地址
	private String projectTitle;//项目标题
	private String fundingEndDate;
	private String fundGoal;
	private String startDate;//项目发起时间
	private String projectState;
	/**
	 * Kept beside fundGoal and percent but never derived from them here, so whoever sets these
	 * three must keep them consistent.
	 */
	private String raisefunds;
	private String percent;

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

	public String getFundingEndDate() {
		return fundingEndDate;
	}

	public void setFundingEndDate(String fundingEndDate) {
		this.fundingEndDate = fundingEndDate;
	}

	public String getFundGoal() {
		return fundGoal;
	}

	public void setFundGoal(String fundGoal) {
		this.fundGoal = fundGoal;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getProjectState() {
		return projectState;
	}

	public void setProjectState(String projectState) {
		this.projectState = projectState;
	}

	public String getRaisefunds() {
		return raisefunds;
	}

	public void setRaisefunds(String raisefunds) {
		this.raisefunds = raisefunds;
	}

	public String getPercent() {
		return percent;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

}
