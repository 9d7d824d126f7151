/*
 * Plain holder for one talent entry: user id, name, photo link, profile text and a skills string.
 * Every field has a getter and a setter, and all start null.
 */
package com.zenralix.sim.model;

/**
 * 人才
 */
public class People {
	private String userId;
	private String name;
	private String profilePhotoLink;// 头像
	private String description;// 个人简介
	/**
	 * All skills are kept in one string, and this class never splits it.
	 */
	private String allskill;// 全部特长

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProfilePhotoLink() {
		return profilePhotoLink;
	}

	public void setProfilePhotoLink(String profilePhotoLink) {
		this.profilePhotoLink = profilePhotoLink;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAllskill() {
		return allskill;
	}

	public void setAllskill(String allskill) {
		this.allskill = allskill;
	}

}
