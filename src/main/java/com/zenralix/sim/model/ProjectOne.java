/*
 * Plain holder for one project's detail, including its list of rewards. Money amounts and counts
 * are kept as strings, while day is an int and persent a double. location, shortBlurb and
 * fundingEndDate can only be set. Confirmation reads the title and the participants, matching a
 * participant by its level and showing that participant's description, amount and shipping text.
 */
package com.zenralix.sim.model;

import java.util.List;

/**
 * 项目详情
 */
public class ProjectOne {
	private String location;//所在地
	private String fundGoal;//目标筹资
	private String projectImageLink;//项目图片地址
	private String projectTitle;//项目标题
	private String shortBlurb;//项目描述
	private String description;
	private String fundingEndDate;
	private String raisefunds;//筹款金额
	private String projectId;
	private String projectLike;//喜欢数量
	private String raisepeople;//支持人数
	private String name;//发起人
	private int day;//剩余天数
	/**
	 * A double, unlike the int percent in FirstRelease, so fractional values are kept.
	 */
	private double persent;//百分比
	/**
	 * Null until setParticipants is called. Confirmation iterates this list directly, so a null
	 * list there ends in its catch branch.
	 */
	private List<Participant> participants;//回报列表

	public void setLocation(String location) {
		this.location = location;
	}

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

	public void setShortBlurb(String shortBlurb) {
		this.shortBlurb = shortBlurb;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	public String getProjectLike() {
		return projectLike;
	}

	public void setProjectLike(String projectLike) {
		this.projectLike = projectLike;
	}

	public String getRaisepeople() {
		return raisepeople;
	}

	public void setRaisepeople(String raisepeople) {
		this.raisepeople = raisepeople;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public List<Participant> getParticipants() {
		return participants;
	}

	public void setParticipants(List<Participant> participants) {
		this.participants = participants;
	}

}
