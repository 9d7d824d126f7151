/*
 * Models a short project notice with id, title, percent, amount raised, days left and image link,
 * all as Strings. jsonParseProjectNotice reads each value from a JSON object by key and hands them
 * to the six-argument constructor. The empty constructor followed by the setters is the other way
 * to build one.
 */
package com.zenralix.sim.model;

import org.json.JSONObject;

public class ProjectNotice {
	
	private String projectId;
	private String projectTitle;//标题
	private String persent;//百分比
	private String raisefunds;//筹款
	private String day;//剩余天数
	private String projectImageLink;//项目图片地址
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getDay() {
		return day;
	}
	public void setDay(String day) {
		this.day = day;
	}
	public String getPersent() {
		return persent;
	}
	public void setPersent(String persent) {
		this.persent = persent;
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
	public String getRaisefunds() {
		return raisefunds;
	}
	public void setRaisefunds(String raisefunds) {
		this.raisefunds = raisefunds;
	}
	
	
	public ProjectNotice() {
		
	}
	/**
	 * Parameter order matters because all six are Strings: swapping two arguments still compiles
	 * but stores the values in the wrong fields.
	 */
	public ProjectNotice(String projectId,String projectTitle, String persent,String raisefunds, String day,String projectImageLink) {
		this.projectId = projectId;
		this.projectTitle = projectTitle;
		this.persent = persent;
		this.raisefunds = raisefunds;
		this.day = day;
		this.projectImageLink = projectImageLink;
	}
	
	public static ProjectNotice jsonParseProjectNotice(JSONObject jsonObject) {

		// 获取对对应的属性名和值
		String projectId = jsonObject.optString("projectId");// 项目Id
		// optString yields an empty string for a missing or JSON-null key and the text form of a
		// number, so every parsed field is non-null. The key spelling, such as persent, must match
		// the incoming JSON.
		String projectTitle = jsonObject.optString("projectTitle");//标题
		String persent = jsonObject.optString("persent");//百分比
		String raisefunds = jsonObject.optString("raisefunds");//筹款
		String day = jsonObject.optString("day");//剩余天数
		String projectImageLink = jsonObject.optString("projectImageLink");//项目图片地址
		return new ProjectNotice(projectId,projectTitle,persent,raisefunds,day,projectImageLink);
	}
	
}
