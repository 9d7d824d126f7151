/*
 * Pairs a user skill's id with its name as two Strings, each with a plain getter and setter and no
 * validation.
 */
package com.zenralix.sim.model;

/**
 * 专长类数据模型
 * 
 */
public class Skill {

	private String userSkillsId;//用户特长编号
	private String skillName;//用户特长描述

	public String getUserSkillsId() {
		return userSkillsId;
	}

	public void setUserSkillsId(String userSkillsId) {
		this.userSkillsId = userSkillsId;
	}

	public String getSkillName() {
		return skillName;
	}

	public void setSkillName(String skillName) {
		this.skillName = skillName;
	}

}
